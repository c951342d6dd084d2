/*
 * Holds a ConstraintLayout root, a button, an image, four ComponentBoxGeneric boxes and four more
 * ConstraintLayout fields. Every reference is fixed at construction in a public final field. As a
 * ViewBinding it hands out only the root through getRoot, and every other view is read straight
 * from its field.
 */
package app.delivery.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * ui component binding: a button, four boxes and their layouts
 */
public final class DeliveryBoxesBinding
    implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;

    public final ComponentBoxGeneric firstBox;

    public final ComponentBoxGeneric secondBox;

    public final ComponentBoxGeneric thirdBox;

    public final ComponentBoxGeneric fourthBox;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final ConstraintLayout fourthLayout;

    public final AppCompatImageView imageView;

    /**
     * Assigns the eleven arguments in order without checking them. Five parameters are
     * ConstraintLayout (root plus four layouts) and four are ComponentBoxGeneric. A call that
     * swaps two of the same type compiles, but it changes which view each field names.
     */
    public DeliveryBoxesBinding(ConstraintLayout root, AppCompatButton button, ComponentBoxGeneric firstBox,
            ComponentBoxGeneric secondBox, ComponentBoxGeneric thirdBox, ComponentBoxGeneric fourthBox,
            ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
            ConstraintLayout fourthLayout, AppCompatImageView imageView) {
        this.root = root;
        this.button = button;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.imageView = imageView;
    }

    /**
     * Gives back the first constructor argument unchanged.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
