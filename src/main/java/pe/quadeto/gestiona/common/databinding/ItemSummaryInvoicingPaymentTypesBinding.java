/*
 * Wraps the payment section layout, exposing its header, title, selected payment type, arrow and
 * list through final fields. Every path ends in bind, which finds each view under the root in a
 * fixed order. It then either builds the binding or throws for the first id that is absent.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_summary_invoicing_payment_types: the payment section of the voucher summary.
 */
public final class ItemSummaryInvoicingPaymentTypesBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clPaymentType;

    public final AppCompatTextView tvTitlePaymentType;

    public final AppCompatTextView tvPaymentType;

    public final AppCompatImageView ivArrow;

    public final RecyclerView rvPaymentTypes;

    private ItemSummaryInvoicingPaymentTypesBinding(ConstraintLayout rootView, ConstraintLayout clPaymentType, AppCompatTextView tvTitlePaymentType, AppCompatTextView tvPaymentType, AppCompatImageView ivArrow, RecyclerView rvPaymentTypes) {
        this.rootView = rootView;
        this.clPaymentType = clPaymentType;
        this.tvTitlePaymentType = tvTitlePaymentType;
        this.tvPaymentType = tvPaymentType;
        this.ivArrow = ivArrow;
        this.rvPaymentTypes = rvPaymentTypes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSummaryInvoicingPaymentTypesBinding bind(View view) {
        int id;
        // A break from this labeled block skips the constructor and falls to the throw, with id
        // left at the view that was not found.
        missingId: {
            id = R.id.clPaymentType;
            // ViewBindings.findChildViewById searches the children of view and their descendants,
            // never view itself. It returns null when view is not a ViewGroup.
            ConstraintLayout clPaymentType = ViewBindings.findChildViewById(view, id);
            if (clPaymentType == null) {
                break missingId;
            }

            id = R.id.tvTitlePaymentType;
            AppCompatTextView tvTitlePaymentType = ViewBindings.findChildViewById(view, id);
            if (tvTitlePaymentType == null) {
                break missingId;
            }

            id = R.id.tvPaymentType;
            AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(view, id);
            if (tvPaymentType == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.rvPaymentTypes;
            RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(view, id);
            if (rvPaymentTypes == null) {
                break missingId;
            }

            // This is reached only when all five lookups succeeded, and the cast requires the
            // layout root to be a ConstraintLayout.
            return new ItemSummaryInvoicingPaymentTypesBinding((ConstraintLayout) view, clPaymentType, tvTitlePaymentType, tvPaymentType, ivArrow, rvPaymentTypes);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSummaryInvoicingPaymentTypesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSummaryInvoicingPaymentTypesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params for the
        // root from parent. addView then attaches it, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_summary_invoicing_payment_types, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
