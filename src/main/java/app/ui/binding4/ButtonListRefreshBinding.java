/*
 * Same set of views as ButtonListBinding plus a SwipeRefreshLayout: a root and an inner
 * ConstraintLayout, a button, an image, a RecyclerView and the refresh layout, all taken by the
 * constructor as final fields. getRoot returns the root.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonListRefreshBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    /**
     * swipeRefreshLayout is stored apart from recyclerView; this class neither connects the two
     * nor registers a refresh listener.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ButtonListRefreshBinding(ConstraintLayout rootView, AppCompatButton button, ConstraintLayout contentLayout, AppCompatImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
