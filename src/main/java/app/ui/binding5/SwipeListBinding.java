package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a list screen's views including a SwipeRefreshLayout; getRoot() returns the outer root
 * rather than contentLayout or headerLayout.
 */
public final class SwipeListBinding implements j2.a_2 {

    public final AppCompatButton actionButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView iconView;

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout root;

    /**
     * headerLayout and contentLayout share a type with root, so the compiler will not catch them
     * passed in the wrong order.
     */
    public SwipeListBinding(ConstraintLayout root, AppCompatButton actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatImageView iconView, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
