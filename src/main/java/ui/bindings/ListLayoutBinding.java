/*
 * Holds an already-found ConstraintLayout root, an image view and a RecyclerView. Unlike the other
 * bindings it has no inflate or bind, so callers must find all three views and pass them in
 * themselves.
 */
package ui.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout rootView;
    public final RecyclerView list;

    public ListLayoutBinding(ConstraintLayout rootView, AppCompatImageView image, RecyclerView list) {
        this.rootView = rootView;
        this.image = image;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
