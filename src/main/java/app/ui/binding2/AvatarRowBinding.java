/*
 * Holds the views of one row layout under fixed field names and returns its ConstraintLayout root
 * through getRoot, as ViewBinding requires. Four constructors fill the same five view fields. One
 * takes the variant number from the caller, and the others set it to 1, 2 or 5 and put their
 * arguments into the fields in different orders. The accessor methods only hand back fields, and
 * getTag and getTitleText return the same object.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.AvatarView;

public final class AvatarRowBinding implements ViewBinding {
    /** Binding honek lotzen duen diseinuaren aldaera. */
    public final int variant;

    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View vHorizontalGuideLine;

    /**
     * Typed Object, so callers must cast it back to the view type they passed in before they can
     * use any view method.
     */
    @NonNull
    public final Object vVerticalItem;

    @NonNull
    public final View vVerticalGuideLine;

    @NonNull
    public final View vWeek;

    /**
     * This is the only constructor that accepts any variant number; the views are stored as given,
     * with no null check.
     */
    public AvatarRowBinding(
        @NonNull ConstraintLayout root,
        @NonNull View vHorizontalGuideLine,
        @NonNull Object vVerticalItem,
        @NonNull View vVerticalGuideLine,
        @NonNull View vWeek,
        int variant) {
        this.variant = variant;
        this.root = root;
        this.vHorizontalGuideLine = vHorizontalGuideLine;
        this.vVerticalItem = vVerticalItem;
        this.vVerticalGuideLine = vVerticalGuideLine;
        this.vWeek = vWeek;
    }

    // The driver row (variant 1) under the names its bind reads: document number, name and the
    // separator line.
    public View getIconView() {
        return vHorizontalGuideLine;
    }

    public Object getTag() {
        return vVerticalItem;
    }

    public View getSecondaryView() {
        return vWeek;
    }

    // The Bluetooth device row (variant 2) and the sale-distribution row (variant 0) read the
    // remaining two views under these names: device name / percentage, and address / total.
    public View getTertiaryView() {
        return vVerticalGuideLine;
    }

    public Object getTitleText() {
        return vVerticalItem;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every branch, including default for 5 and any other number, returns the same root, so
        // the variant never changes the result.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            default:
                return root;
        }
    }

    /**
     * Here the second argument goes to vVerticalGuideLine, while the variant-2 constructor puts it
     * in vWeek, so the same call position fills different fields in different overloads.
     */
    public AvatarRowBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout vVerticalGuideLine,
        @NonNull AppCompatTextView vHorizontalGuideLine,
        @NonNull AppCompatTextView vVerticalItem,
        @NonNull View vWeek) {
        this.variant = 1;
        this.root = root;
        this.vVerticalGuideLine = vVerticalGuideLine;
        this.vHorizontalGuideLine = vHorizontalGuideLine;
        this.vVerticalItem = vVerticalItem;
        this.vWeek = vWeek;
    }

    /**
     * With text views in the third, fourth and fifth positions, Java picks this overload over the
     * variant-1 one because it is more specific; any other View in the fifth position selects
     * variant 1.
     */
    public AvatarRowBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout vWeek,
        @NonNull AppCompatTextView vHorizontalGuideLine,
        @NonNull AppCompatTextView vVerticalItem,
        @NonNull AppCompatTextView vVerticalGuideLine) {
        this.variant = 2;
        this.root = root;
        this.vWeek = vWeek;
        this.vHorizontalGuideLine = vHorizontalGuideLine;
        this.vVerticalItem = vVerticalItem;
        this.vVerticalGuideLine = vVerticalGuideLine;
    }

    /**
     * Takes an AvatarView third and sets variant 5, which getRoot handles through its default
     * branch.
     */
    public AvatarRowBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout vVerticalGuideLine,
        @NonNull AvatarView vWeek,
        @NonNull AppCompatTextView vHorizontalGuideLine,
        @NonNull AppCompatTextView vVerticalItem) {
        this.variant = 5;
        this.root = root;
        this.vVerticalGuideLine = vVerticalGuideLine;
        this.vWeek = vWeek;
        this.vHorizontalGuideLine = vHorizontalGuideLine;
        this.vVerticalItem = vVerticalItem;
    }
}
