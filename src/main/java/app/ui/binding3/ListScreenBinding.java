/*
 * Holds a root and an inner ConstraintLayout, an image, a RecyclerView and a SwipeRefreshLayout
 * passed to the constructor; getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    /**
     * Each field is final and set once; this class sets no adapter, refresh listener or visibility
     * on any view.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ListScreenBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, AppCompatImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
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
