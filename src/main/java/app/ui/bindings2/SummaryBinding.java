/*
 * Holds a summary screen's views as the caller passes them. There is a confirm button, four amount
 * boxes, four section layouts and an icon. No lookup or null check is done, and getRoot returns
 * the root layout.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class SummaryBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton confirmButton;

    public final ComponentBoxGeneric boxAmount;

    public final ComponentBoxGeneric boxDiscount;

    public final ComponentBoxGeneric boxTotal;

    public final ComponentBoxGeneric boxTax;

    public final ConstraintLayout sectionOne;

    public final ConstraintLayout sectionTwo;

    public final ConstraintLayout sectionThree;

    public final ConstraintLayout sectionFour;

    public final AppCompatImageView icon;

    /**
     * Arguments are taken in declaration order. Swapping two arguments of the same type, such as
     * boxDiscount and boxTotal, compiles cleanly but binds the wrong views.
     */
    public SummaryBinding(
            ConstraintLayout root,
            AppCompatButton confirmButton,
            ComponentBoxGeneric boxAmount,
            ComponentBoxGeneric boxDiscount,
            ComponentBoxGeneric boxTotal,
            ComponentBoxGeneric boxTax,
            ConstraintLayout sectionOne,
            ConstraintLayout sectionTwo,
            ConstraintLayout sectionThree,
            ConstraintLayout sectionFour,
            AppCompatImageView icon
    ) {
        // Each field keeps the exact object passed, with no copying or checks.
        this.root = root;
        this.confirmButton = confirmButton;
        this.boxAmount = boxAmount;
        this.boxDiscount = boxDiscount;
        this.boxTotal = boxTotal;
        this.boxTax = boxTax;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.icon = icon;
    }

    /**
     * Returns root, typed as View to satisfy ViewBinding.
     */
    @Override
    public View getRoot() {
        return this.root;
    }

}
