/*
 * Binds the credit payment section in two parts. The first is a header of title and arrow; the
 * second is a body with date of issue, initial amount, payment date and a list of payments.
 * inflate builds R.layout.item_summary_notebook_payment_credit and passes it to bind. bind
 * resolves the eight views under the root in order and either returns a binding with all of them
 * or throws for the first one missing.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_summary_notebook_payment_credit: the credit payment section of the register summary.
 */
public final class ItemSummaryWeldaDexCreditBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * clPaymentType, tvTitlePaymentType and ivArrow are the same R.id values that
     * ItemSummaryInvoicingPaymentTypesBinding looks up, because one id name has one value in R.
     * Each binding still finds only its own views, since each search stays under its own root.
     */
    public final ConstraintLayout clPaymentType;

    public final AppCompatTextView tvTitlePaymentType;

    public final AppCompatImageView ivArrow;

    public final LinearLayout llBodyPayment;

    public final AppCompatTextView tvDateOfIssue;

    public final AppCompatTextView tvInitialAmount;

    public final AppCompatTextView tvPaymentDate;

    public final RecyclerView rvSummaryPay;

    /**
     * The constructor is private, so instances come only from bind, after all eight lookups have
     * found a view.
     */
    private ItemSummaryWeldaDexCreditBinding(ConstraintLayout rootView, ConstraintLayout clPaymentType, AppCompatTextView tvTitlePaymentType, AppCompatImageView ivArrow, LinearLayout llBodyPayment, AppCompatTextView tvDateOfIssue, AppCompatTextView tvInitialAmount, AppCompatTextView tvPaymentDate, RecyclerView rvSummaryPay) {
        this.rootView = rootView;
        this.clPaymentType = clPaymentType;
        this.tvTitlePaymentType = tvTitlePaymentType;
        this.ivArrow = ivArrow;
        this.llBodyPayment = llBodyPayment;
        this.tvDateOfIssue = tvDateOfIssue;
        this.tvInitialAmount = tvInitialAmount;
        this.tvPaymentDate = tvPaymentDate;
        this.rvSummaryPay = rvSummaryPay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSummaryWeldaDexCreditBinding bind(View view) {
        int id;
        // A break from this labeled block jumps past the constructor to the throw, and id still
        // holds the view that was not found.
        missingId: {
            id = R.id.clPaymentType;
            // ViewBindings.findChildViewById searches the descendants of view but not view itself,
            // and returns null when view is not a ViewGroup.
            ConstraintLayout clPaymentType = ViewBindings.findChildViewById(view, id);
            if (clPaymentType == null) {
                break missingId;
            }

            id = R.id.tvTitlePaymentType;
            AppCompatTextView tvTitlePaymentType = ViewBindings.findChildViewById(view, id);
            if (tvTitlePaymentType == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llBodyPayment;
            LinearLayout llBodyPayment = ViewBindings.findChildViewById(view, id);
            if (llBodyPayment == null) {
                break missingId;
            }

            id = R.id.tvDateOfIssue;
            AppCompatTextView tvDateOfIssue = ViewBindings.findChildViewById(view, id);
            if (tvDateOfIssue == null) {
                break missingId;
            }

            id = R.id.tvInitialAmount;
            AppCompatTextView tvInitialAmount = ViewBindings.findChildViewById(view, id);
            if (tvInitialAmount == null) {
                break missingId;
            }

            id = R.id.tvPaymentDate;
            AppCompatTextView tvPaymentDate = ViewBindings.findChildViewById(view, id);
            if (tvPaymentDate == null) {
                break missingId;
            }

            id = R.id.rvSummaryPay;
            RecyclerView rvSummaryPay = ViewBindings.findChildViewById(view, id);
            if (rvSummaryPay == null) {
                break missingId;
            }

            // This line runs only after every lookup succeeded; the cast requires the layout root
            // to be a ConstraintLayout.
            return new ItemSummaryWeldaDexCreditBinding((ConstraintLayout) view, clPaymentType, tvTitlePaymentType, ivArrow, llBodyPayment, tvDateOfIssue, tvInitialAmount, tvPaymentDate, rvSummaryPay);
        }
        // getResourceName turns the failing id into its full resource name, so the message says
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSummaryWeldaDexCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSummaryWeldaDexCreditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent, and
        // addView attaches it afterwards. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_summary_notebook_payment_credit, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
