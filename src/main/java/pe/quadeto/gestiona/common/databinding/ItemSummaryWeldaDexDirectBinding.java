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
 * Binding for R.layout.item_summary_notebook_payment_direct: the cash payment section of the register summary.
 */
public final class ItemSummaryWeldaDexDirectBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clPaymentType;

    public final AppCompatTextView tvTitlePaymentType;

    public final AppCompatImageView ivArrow;

    public final LinearLayout llBodyPayment;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvTotalAmount;

    public final RecyclerView rvSummaryPay;

    private ItemSummaryWeldaDexDirectBinding(ConstraintLayout rootView, ConstraintLayout clPaymentType, AppCompatTextView tvTitlePaymentType, AppCompatImageView ivArrow, LinearLayout llBodyPayment, AppCompatTextView tvDate, AppCompatTextView tvTotalAmount, RecyclerView rvSummaryPay) {
        this.rootView = rootView;
        this.clPaymentType = clPaymentType;
        this.tvTitlePaymentType = tvTitlePaymentType;
        this.ivArrow = ivArrow;
        this.llBodyPayment = llBodyPayment;
        this.tvDate = tvDate;
        this.tvTotalAmount = tvTotalAmount;
        this.rvSummaryPay = rvSummaryPay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSummaryWeldaDexDirectBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.clPaymentType;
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

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(view, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.rvSummaryPay;
            RecyclerView rvSummaryPay = ViewBindings.findChildViewById(view, id);
            if (rvSummaryPay == null) {
                break missingId;
            }

            return new ItemSummaryWeldaDexDirectBinding((ConstraintLayout) view, clPaymentType, tvTitlePaymentType, ivArrow, llBodyPayment, tvDate, tvTotalAmount, rvSummaryPay);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSummaryWeldaDexDirectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSummaryWeldaDexDirectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_summary_notebook_payment_direct, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
