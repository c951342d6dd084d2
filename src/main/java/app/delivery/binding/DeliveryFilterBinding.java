/*
 * Holds a ConstraintLayout root and eight child views in public final fields set once at
 * construction: a button, a ComponentBoxGeneric box, an inner layout, an image, two
 * ComponentSpinner spinners and two text views. Through the ViewBinding interface, getRoot hands
 * back the root alone.
 */
package app.delivery.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * ui component binding: a button, a box, two spinners and two texts
 */
public final class DeliveryFilterBinding
    implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;

    public final ComponentBoxGeneric box;

    public final ConstraintLayout layout;

    public final AppCompatImageView imageView;

    public final ComponentSpinner firstSpinner;

    public final ComponentSpinner secondSpinner;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    /**
     * Copies the nine arguments into their fields as they are, and a null is stored without
     * complaint. root and layout are both ConstraintLayout, and the spinners and text views come
     * in same-typed pairs. Argument order alone therefore decides which field gets which view.
     */
    public DeliveryFilterBinding(ConstraintLayout root, AppCompatButton button, ComponentBoxGeneric box,
            ConstraintLayout layout, AppCompatImageView imageView, ComponentSpinner firstSpinner,
            ComponentSpinner secondSpinner, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        this.root = root;
        this.button = button;
        this.box = box;
        this.layout = layout;
        this.imageView = imageView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
