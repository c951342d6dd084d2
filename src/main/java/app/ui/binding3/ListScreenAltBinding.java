/*
 * Holds a root and an inner ConstraintLayout, an image, a RecyclerView and a SwipeRefreshLayout
 * passed to the constructor, and returns the root from getRoot. Three of these views also have a
 * second field name.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ListScreenAltBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The same views under the names the bank accounts screen and its app.bankaccounts pieces read.
     */
    public final ConstraintLayout loadingLayout;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Its parameter list matches ListScreenBinding's; the only difference is the three alias
     * fields.
     */
    public ListScreenAltBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, AppCompatImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Each alias takes the same argument as its original: loadingLayout is contentLayout,
        // listView is recyclerView and refreshLayout is swipeRefreshLayout; imageView and rootView
        // have no alias.
        this.loadingLayout = contentLayout;
        this.listView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
