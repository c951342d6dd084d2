/*
 * Wraps one inflated product-sale row so its six child views can be reached as fields. Either
 * inflate overload loads the layout and hands the root to bind, which looks each view up by id and
 * builds the binding only when all six are found. Otherwise bind throws, naming the first absent
 * view. The binding holds nothing but these references, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package app.adapter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_balance_customer_for_product_sale: one sale of a product to a client.
 */
public final class ItemBalanceCustomerForProductSaleBinding implements ViewBinding {

    /**
     * The constructor is private, so bind is the only way to get an instance; this is the root
     * that bind was given, after a cast.
     */
    private final ConstraintLayout rootView;

    public final View vFirstLineDiscontinued;

    public final View vSecondLineDiscontinued;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvClientName;

    public final AppCompatTextView tvQuantity;

    public final AppCompatTextView tvDocumentCorrelative;

    private ItemBalanceCustomerForProductSaleBinding(ConstraintLayout rootView, View vFirstLineDiscontinued, View vSecondLineDiscontinued, AppCompatTextView tvDate, AppCompatTextView tvClientName, AppCompatTextView tvQuantity, AppCompatTextView tvDocumentCorrelative) {
        this.rootView = rootView;
        this.vFirstLineDiscontinued = vFirstLineDiscontinued;
        this.vSecondLineDiscontinued = vSecondLineDiscontinued;
        this.tvDate = tvDate;
        this.tvClientName = tvClientName;
        this.tvQuantity = tvQuantity;
        this.tvDocumentCorrelative = tvDocumentCorrelative;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBalanceCustomerForProductSaleBinding bind(View view) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error below. id is set
        // before each search, so after a break it still names the first view not found. For
        // example, with tvDate absent, the message ends in tvDate's resource name and the views
        // after it are never searched.
        missingId: {
            id = R.id.vFirstLineDiscontinued;
            View vFirstLineDiscontinued = ViewBindings.findChildViewById(view, id);
            if (vFirstLineDiscontinued == null) {
                break missingId;
            }

            id = R.id.vSecondLineDiscontinued;
            View vSecondLineDiscontinued = ViewBindings.findChildViewById(view, id);
            if (vSecondLineDiscontinued == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvClientName;
            AppCompatTextView tvClientName = ViewBindings.findChildViewById(view, id);
            if (tvClientName == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            AppCompatTextView tvQuantity = ViewBindings.findChildViewById(view, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvDocumentCorrelative;
            AppCompatTextView tvDocumentCorrelative = ViewBindings.findChildViewById(view, id);
            if (tvDocumentCorrelative == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other class throws ClassCastException here,
            // after all six lookups have succeeded.
            return new ItemBalanceCustomerForProductSaleBinding((ConstraintLayout) view, vFirstLineDiscontinued, vSecondLineDiscontinued, tvDate, tvClientName, tvQuantity, tvDocumentCorrelative);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemBalanceCustomerForProductSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBalanceCustomerForProductSaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the row itself rather than parent, which
        // bind needs for its cast. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_balance_customer_for_product_sale, parent, false);

        // Attaching by hand needs a non-null parent, since addView is called on it. The
        // one-argument overload passes false, so it never reaches here.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
