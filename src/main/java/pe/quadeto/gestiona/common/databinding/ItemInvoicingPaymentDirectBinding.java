/*
 * Binds the item_invoicing_payment_direct layout to typed view references. The inflate methods
 * build the view tree and pass its root to bind, which finds each required child by id and hands
 * them, with the root, to the private constructor. All fields are final and set once, so an
 * instance only ever refers to the single tree it was built from. bind stops at the first id it
 * cannot find and throws, so no instance exists with a missing view. Callers may also skip inflate
 * and call bind directly on a tree inflated elsewhere.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInvoicingPaymentDirectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSummaryPay;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvAmountTitle;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateTitle;

    @NonNull
    public final AppCompatTextView tvPaymentMethod;

    @NonNull
    public final AppCompatTextView tvPaymentMethodTitle;

    private ItemInvoicingPaymentDirectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvSummaryPay, @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvAmountTitle, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvDateTitle, @NonNull AppCompatTextView tvPaymentMethod,
            @NonNull AppCompatTextView tvPaymentMethodTitle) {
        this.rootView = rootView;
        this.rvSummaryPay = rvSummaryPay;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object bind received; every public field is a view found beneath
        // it.
        return rootView;
    }

    @NonNull
    public static ItemInvoicingPaymentDirectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoicingPaymentDirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and parent, when given, only supplies layout
        // params for the root. With attaching the inflater would return the parent instead of the
        // layout root, so attaching is done by hand below and bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.item_invoicing_payment_direct, parent, false);
        // attachToParent true with a null parent fails here with NullPointerException, so callers
        // that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoicingPaymentDirectBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id still
        // names the view that was absent. Example: if rvSummaryPay and tvAmount are found but
        // tvAmountTitle is not, the block is left with id equal to R.id.tvAmountTitle and the last
        // four lookups never run.
        missingId: {
            id = R.id.rvSummaryPay;
            RecyclerView rvSummaryPay = ViewBindings.findChildViewById(rootView, id);
            if (rvSummaryPay == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAmountTitle;
            AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTitle == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateTitle;
            AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethod;
            AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethodTitle;
            AppCompatTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethodTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new ItemInvoicingPaymentDirectBinding((ConstraintLayout) rootView, rvSummaryPay,
                    tvAmount, tvAmountTitle, tvDate, tvDateTitle, tvPaymentMethod,
                    tvPaymentMethodTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message, and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
