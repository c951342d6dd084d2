/*
 * Creates CreditNoteTypeBinding instances for three credit-note-type row layouts. Each static
 * factory inflates its layout without attaching it, then looks up btnNumber, tvDescription and
 * tvTitle in that order, and builds the binding only when all three exist; the two text views are
 * checked but not kept. The factories differ only in the layout and the recorded variant: 0 for
 * cancellation, 1 for per-item return, 2 for per-total return. A missing view ends construction
 * with a NullPointerException naming that view's resource.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.voucher.resource.VoucherLayoutIds;
import app.voucher.resource.VoucherViewIds;

public final class CreditNoteTypeBinding implements ViewBinding {
    // Identifies which credit note type layout this binding was created for.
    public final int variant;
    public final ConstraintLayout rootView;
    public final AppCompatButton btnNumber;
    /**
     * Every factory passes the inflated root as both rootView and rootLayout, so the two fields
     * hold the same ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    // The same views under the names the credit-type bind reads.
    public final AppCompatButton btnAddNote;
    /**
     * btnAddNote and button alias btnNumber, and secondaryLayout, layout and clCreditNoteType
     * alias rootLayout, so a change made through any of these names affects the same view.
     */
    public final ConstraintLayout secondaryLayout;
    public final AppCompatButton button;
    public final ConstraintLayout layout;
    public final ConstraintLayout clCreditNoteType;

    public CreditNoteTypeBinding(ConstraintLayout rootView, AppCompatButton btnNumber, ConstraintLayout rootLayout, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.btnNumber = btnNumber;
        this.rootLayout = rootLayout;
        this.btnAddNote = btnNumber;
        this.secondaryLayout = rootLayout;
        this.button = btnNumber;
        this.layout = rootLayout;
        this.clCreditNoteType = rootLayout;
    }

    public static CreditNoteTypeBinding inflateCancellation(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false with the parent inflates with its layout parameters but leaves attaching
        // the row to the caller.
        View view = layoutInflater.inflate(VoucherLayoutIds.item_credit_note_type_cancellation, viewGroup, false);
        // id starts at btnNumber and is reassigned only when a later lookup fails, so at the throw
        // it always names the first view that was not found.
        int id = VoucherViewIds.btnNumber;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // The root is cast only after the button is found; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) view;
            int descriptionId = VoucherViewIds.tvDescription;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, descriptionId)) != null) {
                int titleId = VoucherViewIds.tvTitle;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, titleId)) != null) {
                    // Variant 0 marks the cancellation layout; the root and layout arguments are
                    // the same view.
                    return new CreditNoteTypeBinding(layout, button, layout, 0);
                }
                id = titleId;
            } else {
                id = descriptionId;
            }
        }
        // Example: the layout has btnNumber and tvDescription but no tvTitle, so id holds tvTitle
        // and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same checks, in the same order, as inflateCancellation; only the layout and variant 1
     * differ.
     */
    public static CreditNoteTypeBinding inflatePerItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(VoucherLayoutIds.item_credit_note_type_return_per_item, viewGroup, false);
        int id = VoucherViewIds.btnNumber;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            int descriptionId = VoucherViewIds.tvDescription;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, descriptionId)) != null) {
                int titleId = VoucherViewIds.tvTitle;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, titleId)) != null) {
                    return new CreditNoteTypeBinding(layout, button, layout, 1);
                }
                id = titleId;
            } else {
                id = descriptionId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same checks again, with the per-total layout and variant 2.
     */
    public static CreditNoteTypeBinding inflatePerTotal(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(VoucherLayoutIds.item_credit_note_type_return_per_total, viewGroup, false);
        int id = VoucherViewIds.btnNumber;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            int descriptionId = VoucherViewIds.tvDescription;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, descriptionId)) != null) {
                int titleId = VoucherViewIds.tvTitle;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, titleId)) != null) {
                    return new CreditNoteTypeBinding(layout, button, layout, 2);
                }
                id = titleId;
            } else {
                id = descriptionId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootView, so getRoot gives the same view for variants 0, 1 and 2.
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
