/*
 * Holds a ConstraintLayout root and nine child views in public final fields, all set once by the
 * constructor and never changed afterwards. It implements the ViewBinding interface, whose only
 * method, getRoot, returns the root, while the children are read directly from their fields.
 */
package app.delivery.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * ui component binding: image buttons, a button, guidelines, an image and a text
 */
public final class DeliveryActionsBinding
    implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageButton firstImageButton;

    public final AppCompatButton button;

    public final AppCompatImageButton secondImageButton;

    public final AppCompatImageButton thirdImageButton;

    public final ConstraintLayout layout;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    /**
     * Stores each argument as given, with no null or identity checks. Three parameters are
     * AppCompatImageButton, two are ConstraintLayout and two are Guideline. A call with arguments
     * out of order still compiles, but each misplaced view ends up in the wrong field.
     */
    public DeliveryActionsBinding(ConstraintLayout root, AppCompatImageButton firstImageButton, AppCompatButton button,
            AppCompatImageButton secondImageButton, AppCompatImageButton thirdImageButton, ConstraintLayout layout,
            Guideline startGuideline, Guideline endGuideline, AppCompatImageView imageView,
            AppCompatTextView textView) {
        this.root = root;
        this.firstImageButton = firstImageButton;
        this.button = button;
        this.secondImageButton = secondImageButton;
        this.thirdImageButton = thirdImageButton;
        this.layout = layout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Returns root exactly as stored, so a null first constructor argument comes back as null.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
