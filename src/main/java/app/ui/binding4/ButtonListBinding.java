/*
 * Holds a root ConstraintLayout, a button, an inner ConstraintLayout, an image and a RecyclerView
 * passed to the constructor; getRoot returns the root. No field aliases another, and nothing here
 * sets listeners, adapters or content.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    /**
     * recyclerView arrives ready-made; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;

    public ButtonListBinding(ConstraintLayout rootView, AppCompatButton button, ConstraintLayout contentLayout, AppCompatImageView imageView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
