/*
 * Bundles a refreshable list screen's views, all set once by the constructor: root, content
 * layout, empty-state icon, recycler view, swipe-refresh layout and one more image. getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ListRefreshBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView emptyIcon;
    /**
     * Refers to the same image view as actionIcon, since the constructor sets both from its last
     * argument.
     */
    public final AppCompatImageView ivCloseDate;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout root;
    /** The last image (the options icon) under the name the credit note detail reads. */
    public final AppCompatImageView actionIcon;

    /**
     * The last AppCompatImageView argument fills two fields, so a listener or visibility set
     * through either name acts on the one view.
     */
    public ListRefreshBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatImageView appCompatImageView2) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.emptyIcon = appCompatImageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.ivCloseDate = appCompatImageView2;
        this.actionIcon = appCompatImageView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
