/*
 * Holds the views of a voucher detail section: a root, an inner layout, an icon, a row
 * LinearLayout and nine numbered texts, plus a caller-chosen kind. The constructor only stores
 * them, and the named getters give each numbered text the role its reader expects, so code reads
 * getReasonText() rather than view3.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VoucherTotalsBinding implements ViewBinding {
    // Layout variant this binding was created for; every variant uses the same root
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layout;
    public final AppCompatImageView icon;
    public final LinearLayout rowLayout;
    public final AppCompatTextView view1;
    public final AppCompatTextView view2;
    public final AppCompatTextView view3;
    public final AppCompatTextView view4;
    public final AppCompatTextView view5;
    public final AppCompatTextView view6;
    public final AppCompatTextView view7;
    public final AppCompatTextView view8;
    public final AppCompatTextView view9;

    /**
     * Views are stored as passed with no lookups or null checks, and kind is taken as given.
     */
    public VoucherTotalsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout,
            @NonNull AppCompatImageView icon,
            @NonNull LinearLayout rowLayout,
            @NonNull AppCompatTextView view1,
            @NonNull AppCompatTextView view2,
            @NonNull AppCompatTextView view3,
            @NonNull AppCompatTextView view4,
            @NonNull AppCompatTextView view5,
            @NonNull AppCompatTextView view6,
            @NonNull AppCompatTextView view7,
            @NonNull AppCompatTextView view8,
            @NonNull AppCompatTextView view9,
            int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.icon = icon;
        this.rowLayout = rowLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Kinds 0, 1 and every other value all return rootLayout, so kind never changes the root.
        switch (kind) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    // The transfer data section (DetailAdapter) reads view1-view9 under these names.
    public AppCompatTextView getTitleText() {
        return view6;
    }

    /**
     * The start pair sits in view4 and view5, after the end pair in view1 and view2, so pointing
     * one getter at the wrong field moves text between the start and end rows.
     */
    public AppCompatTextView getStartDirectionText() {
        return view4;
    }

    public AppCompatTextView getStartUbigeoText() {
        return view5;
    }

    public AppCompatTextView getEndDirectionText() {
        return view1;
    }

    public AppCompatTextView getEndUbigeoText() {
        return view2;
    }

    public AppCompatTextView getReasonText() {
        return view3;
    }

    public AppCompatTextView getModalityText() {
        return view8;
    }

    public AppCompatTextView getVehicleIndicatorText() {
        return view9;
    }

    public AppCompatTextView getDateText() {
        return view7;
    }
}
