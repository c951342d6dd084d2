/*
 * Holds a screen's action button, header and body ConstraintLayouts, two image views, a
 * RecyclerView and a SwipeRefreshLayout as final fields behind ViewBinding, with the root
 * ConstraintLayout returned by getRoot.
 */
package app.ui.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView iconView;

    /**
     * With no lookup method here, a caller finds all seven children and passes them in order;
     * headerLayout and bodyLayout, like imageView and iconView, share a type, so swapping either
     * pair compiles unnoticed.
     */
    public RefreshListBinding(ConstraintLayout root, AppCompatButton actionButton,
                              ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                              AppCompatImageView imageView, RecyclerView list,
                              SwipeRefreshLayout refreshLayout, AppCompatImageView iconView) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.imageView = imageView;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() { return root; }
}
