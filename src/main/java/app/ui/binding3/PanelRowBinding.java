/*
 * Holds a root ConstraintLayout, an inner ConstraintLayout, an image and three text views, plus an
 * int variant supplied by the caller; getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PanelRowBinding implements ViewBinding {
    // Identifies which layout variant this binding was created for.
    public final int variant;
    public final ConstraintLayout rootView;
    /**
     * contentLayout is a separate parameter from rootView, so a caller may pass the root itself or
     * a child layout; this class does not check which.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;

    public PanelRowBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, AppCompatImageView imageView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    public final View getRoot() {
        // All three branches, for 0, 1 and any other value, return rootView, so the variant leaves
        // getRoot unchanged.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
