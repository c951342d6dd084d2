/*
 * Exposes the views of the item_order_product_v2 layout as typed fields: the ConstraintLayout
 * root, two image views, nine text views and a plain separator view. inflate builds the tree from
 * the layout and always ends in bind. bind casts the root first and then resolves each child by ID
 * in a fixed order. The first child not found stops the search, and bind throws a
 * NullPointerException whose message names that ID. As a result, a returned binding never has a
 * null field.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderProductV2Binding implements ViewBinding {
    /**
     * Same instance as clProduct; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clProduct;

    public final AppCompatImageView ivDot;

    /**
     * An AppCompatImageView that is looked up and checked like the other fields; bind fails if the
     * layout lacks it.
     */
    public final AppCompatImageView ivStockInformation;

    public final AppCompatTextView tvBrand;

    public final AppCompatTextView tvDiscount;

    public final AppCompatTextView tvIgv;

    public final AppCompatTextView tvProductNameAndMeasurement;

    public final AppCompatTextView tvQuantity;

    public final AppCompatTextView tvTitleProduct;

    public final AppCompatTextView tvTitleQuantity;

    public final AppCompatTextView tvTotal;

    public final AppCompatTextView tvUnit;

    /**
     * Typed only as View, so any view class under this ID satisfies the lookup.
     */
    public final View vSecondLine;

    private ItemOrderProductV2Binding(ConstraintLayout rootView,
            ConstraintLayout clProduct, AppCompatImageView ivDot,
            AppCompatImageView ivStockInformation, AppCompatTextView tvBrand,
            AppCompatTextView tvDiscount, AppCompatTextView tvIgv,
            AppCompatTextView tvProductNameAndMeasurement,
            AppCompatTextView tvQuantity, AppCompatTextView tvTitleProduct,
            AppCompatTextView tvTitleQuantity, AppCompatTextView tvTotal,
            AppCompatTextView tvUnit, View vSecondLine) {
        this.rootView = rootView;
        this.clProduct = clProduct;
        this.ivDot = ivDot;
        this.ivStockInformation = ivStockInformation;
        this.tvBrand = tvBrand;
        this.tvDiscount = tvDiscount;
        this.tvIgv = tvIgv;
        this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
        this.tvQuantity = tvQuantity;
        this.tvTitleProduct = tvTitleProduct;
        this.tvTitleQuantity = tvTitleQuantity;
        this.tvTotal = tvTotal;
        this.tvUnit = tvUnit;
        this.vSecondLine = vSecondLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the caller decides where the returned root
     * goes.
     */
    public static ItemOrderProductV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderProductV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only lends layout params, and the root comes back
        // unattached until the explicit addView below. A null parent combined with attachToParent
        // true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_order_product_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderProductV2Binding bind(View rootView) {
        // id holds the last looked-up ID, so a missing view can be named in the exception.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout fails here with a ClassCastException, before
            // any lookup.
            ConstraintLayout clProduct = (ConstraintLayout) rootView;

            id = R.id.ivDot;
            AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.ivStockInformation;
            // If this ID is absent, the search stops here, and no later field such as tvBrand or
            // vSecondLine is checked.
            AppCompatImageView ivStockInformation = ViewBindings.findChildViewById(rootView, id);
            if (ivStockInformation == null) {
                break missingId;
            }

            id = R.id.tvBrand;
            AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvIgv;
            AppCompatTextView tvIgv = ViewBindings.findChildViewById(rootView, id);
            if (tvIgv == null) {
                break missingId;
            }

            id = R.id.tvProductNameAndMeasurement;
            AppCompatTextView tvProductNameAndMeasurement = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNameAndMeasurement == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvTitleProduct;
            AppCompatTextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProduct == null) {
                break missingId;
            }

            id = R.id.tvTitleQuantity;
            AppCompatTextView tvTitleQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleQuantity == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.vSecondLine;
            View vSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (vSecondLine == null) {
                break missingId;
            }

            // rootView is cast a second time for the first argument, so the root field and
            // clProduct receive the same object.
            return new ItemOrderProductV2Binding((ConstraintLayout) rootView, clProduct, ivDot,
                    ivStockInformation, tvBrand, tvDiscount, tvIgv, tvProductNameAndMeasurement,
                    tvQuantity, tvTitleProduct, tvTitleQuantity, tvTotal, tvUnit, vSecondLine);
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        // Only one name is reported, even if several views are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
