/*
 * Binds the views of one voucher product row in one of two shapes, recorded in kind. inflate
 * builds item_voucher_product under the given parent, looks up eleven children in a fixed order,
 * keeps nine of them and calls the ConstraintLayout constructor, which sets kind 1. The
 * LinearLayout constructor sets kind 0 and packs differently typed views into the same fields, so
 * what a field holds depends on kind. getRoot switches on kind, while getCodeBox and
 * getContentView read fields directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import app.callbacks2.VoucherIds;
import app.callbacks2.VoucherLayouts;

public final class VoucherProductItemBinding  implements ViewBinding {
    // 0: built around a LinearLayout root, 1: built from item_voucher_product; the fields are shared by both
    public final int kind;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the minus button in kind 1 but the LinearLayout row root in kind 0, which is why
     * getRoot casts it back for kind 0.
     */
    public final View minusButton;
    public final View plusButton;
    /**
     * Typed View because it holds a ComponentBoxGeneric in kind 1 and an AppCompatTextView in kind
     * 0.
     */
    public final View quantityBox;
    public final View unitWeightLayout;
    public final TextView weightInput;
    public final AppCompatImageView deleteIcon;
    public final AppCompatTextView productNameView;
    /**
     * In kind 1 quantityView and unitPriceView hold the tvUnit and tvUnitMeasurement texts, in
     * kind 0 the view2 and view3 texts.
     */
    public final AppCompatTextView quantityView;
    public final AppCompatTextView unitPriceView;

    /**
     * Builds kind 0. Parameters map by position, not by name: rootLayout becomes minusButton,
     * layout becomes rootLayout, and view4 to view7 fill plusButton, quantityBox, unitWeightLayout
     * and weightInput.
     */
    public VoucherProductItemBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final ConstraintLayout layout,
            @NonNull final AppCompatImageView icon,
            @NonNull final AppCompatTextView view1,
            @NonNull final AppCompatTextView view2,
            @NonNull final AppCompatTextView view3,
            @NonNull final AppCompatTextView view4,
            @NonNull final AppCompatTextView view5,
            @NonNull final AppCompatTextView view6,
            @NonNull final AppCompatTextView view7) {
        this.kind = 0;
        this.minusButton = rootLayout;
        this.rootLayout = layout;
        this.deleteIcon = icon;
        this.productNameView = view1;
        this.quantityView = view2;
        this.unitPriceView = view3;
        this.plusButton = view4;
        this.quantityBox = view5;
        this.unitWeightLayout = view6;
        this.weightInput = view7;
    }

    public static VoucherProductItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Inflating against parent with attachToRoot false applies the parent's layout params to
        // the row without adding it; the caller adds it later.
        final View rootView = inflater.inflate(VoucherLayouts.item_voucher_product, parent, false);
        // id is reassigned before each lookup, so when a check fails the code falls through to the
        // throw with id naming that view; a missing edtWeight gives a message ending in its
        // resource name.
        int id = VoucherIds.btnMinus;
        // Each assignment to a typed local throws ClassCastException if the view with that ID has
        // a different type, before any missing-view check.
        AppCompatImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
        if (minusButton != null) {
            id = VoucherIds.btnPlus;
            AppCompatImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton != null) {
                id = VoucherIds.cbgQuantity;
                ComponentBoxGeneric quantityBox = ViewBindings.findChildViewById(rootView, id);
                if (quantityBox != null) {
                    // The root cast sits after three lookups, so a root that is not a
                    // ConstraintLayout only fails once btnMinus, btnPlus and cbgQuantity have been
                    // found.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    id = VoucherIds.clUnitWeight;
                    ConstraintLayout unitWeightLayout = ViewBindings.findChildViewById(rootView, id);
                    if (unitWeightLayout != null) {
                        id = VoucherIds.edtWeight;
                        AppCompatEditText weightInput = ViewBindings.findChildViewById(rootView, id);
                        if (weightInput != null) {
                            id = VoucherIds.ivDelete;
                            AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
                            if (deleteIcon != null) {
                                id = VoucherIds.tvProductNameAndMeasurement;
                                AppCompatTextView productNameView = ViewBindings.findChildViewById(rootView, id);
                                if (productNameView != null) {
                                    // These two views are required but not kept
                                    id = VoucherIds.tvQuantitys;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = VoucherIds.tvTitleUnitPrice;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                            id = VoucherIds.tvUnit;
                                            // Required and kept: tvUnit becomes quantityView and
                                            // tvUnitMeasurement becomes unitPriceView in the new
                                            // binding.
                                            AppCompatTextView unitView = ViewBindings.findChildViewById(rootView, id);
                                            if (unitView != null) {
                                                id = VoucherIds.tvUnitMeasurement;
                                                AppCompatTextView unitMeasurementView = ViewBindings.findChildViewById(rootView, id);
                                                if (unitMeasurementView != null) {
                                                    // Resolves to the second constructor, since a
                                                    // ConstraintLayout first argument cannot match the
                                                    // LinearLayout overload; the binding therefore has
                                                    // kind 1.
                                                    return new VoucherProductItemBinding(rootLayout, minusButton,
                                                            plusButton, quantityBox, unitWeightLayout, weightInput,
                                                            deleteIcon, productNameView, unitView, unitMeasurementView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // For kind 0 the row root lives in minusButton and the cast recovers its type; any other
        // kind returns rootLayout, the inflated root.
        switch (kind) {
            case 0:
                return (LinearLayout) minusButton;
            default:
                return rootLayout;
        }
    }

    /**
     * Builds kind 1; each argument goes to the field of the same role, in the order inflate passes
     * them.
     */
    public VoucherProductItemBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatImageButton view1,
            @NonNull final AppCompatImageButton view2,
            @NonNull final ComponentBoxGeneric view3,
            @NonNull final ConstraintLayout view4,
            @NonNull final AppCompatEditText view5,
            @NonNull final AppCompatImageView view6,
            @NonNull final AppCompatTextView view7,
            @NonNull final AppCompatTextView view8,
            @NonNull final AppCompatTextView view9) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.minusButton = view1;
        this.plusButton = view2;
        this.quantityBox = view3;
        this.unitWeightLayout = view4;
        this.weightInput = view5;
        this.deleteIcon = view6;
        this.productNameView = view7;
        this.quantityView = view8;
        this.unitPriceView = view9;
    }

    // The remission guide row (kind 0) under the names its bind reads: the status badge and the card that takes the row click.
    public AppCompatTextView getCodeBox() {
        // Casts quantityBox, which for kind 0 is the view5 text; for kind 1 that field holds the
        // ComponentBoxGeneric found by cbgQuantity.
        return (AppCompatTextView) quantityBox;
    }

    /**
     * Returns rootLayout: for kind 0 the layout argument, which is not the view getRoot returns,
     * and for kind 1 the inflated root, which is.
     */
    public ConstraintLayout getContentView() {
        return rootLayout;
    }
}
