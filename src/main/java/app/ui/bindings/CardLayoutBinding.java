/*
 * Holds the views of one card layout that the caller has already found: a root ConstraintLayout, a
 * button, six ComponentBoxGeneric boxes, an inner content layout and an icon. It only stores the
 * references passed to its constructor and finds or inflates nothing itself, so the caller must
 * pass views from the same inflated tree. getRoot returns the root layout.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class CardLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ComponentBoxGeneric boxOne;

    @NonNull
    public final ComponentBoxGeneric boxTwo;

    @NonNull
    public final ComponentBoxGeneric boxThree;

    @NonNull
    public final ComponentBoxGeneric boxFour;

    @NonNull
    public final ComponentBoxGeneric boxFive;

    @NonNull
    public final ComponentBoxGeneric boxSix;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Each argument goes into the field of the same name, with no run-time null check. The six
     * boxes share one type and are told apart only by their position, so a caller that passes them
     * out of order silently swaps the fields.
     */
    public CardLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton button,
            @NonNull ComponentBoxGeneric boxOne,
            @NonNull ComponentBoxGeneric boxTwo,
            @NonNull ComponentBoxGeneric boxThree,
            @NonNull ComponentBoxGeneric boxFour,
            @NonNull ComponentBoxGeneric boxFive,
            @NonNull ComponentBoxGeneric boxSix,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconImage
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.boxOne = boxOne;
        this.boxTwo = boxTwo;
        this.boxThree = boxThree;
        this.boxFour = boxFour;
        this.boxFive = boxFive;
        this.boxSix = boxSix;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
