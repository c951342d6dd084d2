/*
 * Binds the voucher type section, in two groups. The first is a header of voucher type, date,
 * title and arrow; the second is a body with client name, phone, email, address, document type
 * title and document number. inflate builds R.layout.item_summary_invoicing_voucher_type and hands
 * it to bind. bind resolves all twelve views in order and stops at the first missing one, so any
 * returned binding has every field set.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_summary_invoicing_voucher_type: the voucher type section of the voucher summary, with its client.
 */
public final class ItemSummaryInvoicingVoucherTypeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clVoucher;

    public final AppCompatTextView tvVoucherType;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvTitleVoucher;

    public final AppCompatImageView ivArrow;

    public final LinearLayout llBodyVoucher;

    public final AppCompatTextView tvClientName;

    public final AppCompatTextView tvPhone;

    public final AppCompatTextView tvEmail;

    public final AppCompatTextView tvAddress;

    public final AppCompatTextView tvTitleDocumentType;

    public final AppCompatTextView tvDocumentNumber;

    /**
     * The constructor is private, so instances exist only through bind, after every lookup has
     * returned a view.
     */
    private ItemSummaryInvoicingVoucherTypeBinding(ConstraintLayout rootView, ConstraintLayout clVoucher, AppCompatTextView tvVoucherType, AppCompatTextView tvDate, AppCompatTextView tvTitleVoucher, AppCompatImageView ivArrow, LinearLayout llBodyVoucher, AppCompatTextView tvClientName, AppCompatTextView tvPhone, AppCompatTextView tvEmail, AppCompatTextView tvAddress, AppCompatTextView tvTitleDocumentType, AppCompatTextView tvDocumentNumber) {
        this.rootView = rootView;
        this.clVoucher = clVoucher;
        this.tvVoucherType = tvVoucherType;
        this.tvDate = tvDate;
        this.tvTitleVoucher = tvTitleVoucher;
        this.ivArrow = ivArrow;
        this.llBodyVoucher = llBodyVoucher;
        this.tvClientName = tvClientName;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvAddress = tvAddress;
        this.tvTitleDocumentType = tvTitleDocumentType;
        this.tvDocumentNumber = tvDocumentNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSummaryInvoicingVoucherTypeBinding bind(View view) {
        int id;
        // A break from this labeled block jumps past the constructor to the throw, and id still
        // holds the view that was not found.
        missingId: {
            id = R.id.clVoucher;
            // ViewBindings.findChildViewById searches the descendants of view but not view itself,
            // and returns null when view is not a ViewGroup.
            ConstraintLayout clVoucher = ViewBindings.findChildViewById(view, id);
            if (clVoucher == null) {
                break missingId;
            }

            id = R.id.tvVoucherType;
            AppCompatTextView tvVoucherType = ViewBindings.findChildViewById(view, id);
            if (tvVoucherType == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTitleVoucher;
            AppCompatTextView tvTitleVoucher = ViewBindings.findChildViewById(view, id);
            if (tvTitleVoucher == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llBodyVoucher;
            // The result is assigned to a LinearLayout, so a view with this id of another class
            // fails with ClassCastException instead of the missing-id exception.
            LinearLayout llBodyVoucher = ViewBindings.findChildViewById(view, id);
            if (llBodyVoucher == null) {
                break missingId;
            }

            id = R.id.tvClientName;
            AppCompatTextView tvClientName = ViewBindings.findChildViewById(view, id);
            if (tvClientName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(view, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            AppCompatTextView tvEmail = ViewBindings.findChildViewById(view, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(view, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvTitleDocumentType;
            AppCompatTextView tvTitleDocumentType = ViewBindings.findChildViewById(view, id);
            if (tvTitleDocumentType == null) {
                break missingId;
            }

            id = R.id.tvDocumentNumber;
            AppCompatTextView tvDocumentNumber = ViewBindings.findChildViewById(view, id);
            if (tvDocumentNumber == null) {
                break missingId;
            }

            // This line runs only after all twelve lookups succeeded; the cast requires the layout
            // root to be a ConstraintLayout.
            return new ItemSummaryInvoicingVoucherTypeBinding((ConstraintLayout) view, clVoucher, tvVoucherType, tvDate, tvTitleVoucher, ivArrow, llBodyVoucher, tvClientName, tvPhone, tvEmail, tvAddress, tvTitleDocumentType, tvDocumentNumber);
        }
        // getResourceName turns the failing id into its full resource name, so the message says
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This overload inflates without a parent, so the root gets no layout params from a container
     * until it is added to one.
     */
    public static ItemSummaryInvoicingVoucherTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSummaryInvoicingVoucherTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params built from
        // parent, and addView attaches it afterwards. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_summary_invoicing_voucher_type, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
