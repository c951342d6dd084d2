/*
 * Binds the item_invoicing_payment_quote_v2 layout, a ConstraintLayout root holding ten text
 * views, to typed fields. Either inflate method creates the tree from that layout and forwards the
 * root to bind. bind looks up the ten ids in a fixed order, constructs the binding only when every
 * one is present, and otherwise throws on the first one absent. After construction the fields
 * never change, so a binding stays tied to one inflated tree for its lifetime.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInvoicingPaymentQuoteV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateTitle;

    @NonNull
    public final AppCompatTextView tvInitialAmount;

    @NonNull
    public final AppCompatTextView tvInitialAmountTitle;

    @NonNull
    public final AppCompatTextView tvPaymentMethod;

    @NonNull
    public final AppCompatTextView tvPaymentMethodTitle;

    @NonNull
    public final AppCompatTextView tvPaymentType;

    @NonNull
    public final AppCompatTextView tvPaymentTypeTitle;

    @NonNull
    public final AppCompatTextView tvTotalAmount;

    @NonNull
    public final AppCompatTextView tvTotalAmountTitle;

    private ItemInvoicingPaymentQuoteV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateTitle,
            @NonNull AppCompatTextView tvInitialAmount,
            @NonNull AppCompatTextView tvInitialAmountTitle,
            @NonNull AppCompatTextView tvPaymentMethod,
            @NonNull AppCompatTextView tvPaymentMethodTitle,
            @NonNull AppCompatTextView tvPaymentType,
            @NonNull AppCompatTextView tvPaymentTypeTitle, @NonNull AppCompatTextView tvTotalAmount,
            @NonNull AppCompatTextView tvTotalAmountTitle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvInitialAmount = tvInitialAmount;
        this.tvInitialAmountTitle = tvInitialAmountTitle;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentMethodTitle = tvPaymentMethodTitle;
        this.tvPaymentType = tvPaymentType;
        this.tvPaymentTypeTitle = tvPaymentTypeTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountTitle = tvTotalAmountTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the ConstraintLayout passed to bind; callers add this to their hierarchy, not
        // any of the child fields.
        return rootView;
    }

    @NonNull
    public static ItemInvoicingPaymentQuoteV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach disabled, so the root keeps only the layout
        // params it can build without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoicingPaymentQuoteV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching and returning the parent; a non-null
        // parent is used only to generate layout params for the inflated root.
        View root = inflater.inflate(R.layout.item_invoicing_payment_quote_v2, parent, false);
        // Manual attach after inflation; a true flag with a null parent throws
        // NullPointerException on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the layout root whether or not it was attached, so the same lookups apply
        // in both cases.
        return bind(root);
    }

    @NonNull
    public static ItemInvoicingPaymentQuoteV2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written, and id is updated before each one, so the exception
        // reports the first missing view in that order. Example: if tvDate through tvPaymentType
        // are present but tvPaymentTypeTitle is absent, the block is left with id equal to
        // R.id.tvPaymentTypeTitle, and the two total-amount lookups are skipped even if those
        // views are also absent.
        missingId: {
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

            id = R.id.tvInitialAmount;
            AppCompatTextView tvInitialAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInitialAmount == null) {
                break missingId;
            }

            id = R.id.tvInitialAmountTitle;
            AppCompatTextView tvInitialAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInitialAmountTitle == null) {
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

            id = R.id.tvPaymentType;
            AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentType == null) {
                break missingId;
            }

            id = R.id.tvPaymentTypeTitle;
            AppCompatTextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountTitle;
            AppCompatTextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountTitle == null) {
                break missingId;
            }

            // All ten lookups succeeded; the root cast throws ClassCastException if bind was given
            // a tree whose root is not a ConstraintLayout.
            return new ItemInvoicingPaymentQuoteV2Binding((ConstraintLayout) rootView, tvDate,
                    tvDateTitle, tvInitialAmount, tvInitialAmountTitle, tvPaymentMethod,
                    tvPaymentMethodTitle, tvPaymentType, tvPaymentTypeTitle, tvTotalAmount,
                    tvTotalAmountTitle);
        }
        // Only reached through a break, so id always holds the id whose lookup returned null; its
        // resource name makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
