/*
 * Holds a root and an inner ConstraintLayout, an image and a RecyclerView passed to the
 * constructor; getRoot returns the root.
 */
package app.ui.rows;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    /**
     * listView is a second name for recyclerView: both fields hold the same reference, set from
     * one parameter.
     */
    public final RecyclerView listView;

    public ListContentBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, AppCompatImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.listView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
