/*
 * Gives typed access to the views of the item_order_product_v1 layout: a ConstraintLayout root, a
 * dot image, nine text fields and a plain separator view. Both inflate overloads turn the layout
 * into views and pass the root to bind. bind casts that root to ConstraintLayout and then finds
 * each child by ID in declaration order. A binding is returned only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class ItemOrderProductV1Binding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same ConstraintLayout instance as clProduct.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clProduct;

    public final AppCompatImageView ivDot;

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
     * Declared as plain View, so whatever view class the layout uses under this ID is accepted,
     * and no cast can fail for it.
     */
    public final View vSecondLine;

    private ItemOrderProductV1Binding(ConstraintLayout rootView,
            ConstraintLayout clProduct, AppCompatImageView ivDot,
            AppCompatTextView tvBrand, AppCompatTextView tvDiscount,
            AppCompatTextView tvIgv,
            AppCompatTextView tvProductNameAndMeasurement,
            AppCompatTextView tvQuantity, AppCompatTextView tvTitleProduct,
            AppCompatTextView tvTitleQuantity, AppCompatTextView tvTotal,
            AppCompatTextView tvUnit, View vSecondLine) {
        this.rootView = rootView;
        this.clProduct = clProduct;
        this.ivDot = ivDot;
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
     * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
     * not attached anywhere.
     */
    public static ItemOrderProductV1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderProductV1Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here, because attachToRoot is fixed at false.
        // Passing attachToParent as true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_order_product_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderProductV1Binding bind(View rootView) {
        // id holds the last looked-up ID, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a ConstraintLayout fails with a
            // ClassCastException before any child lookup runs.
            ConstraintLayout clProduct = (ConstraintLayout) rootView;

            id = R.id.ivDot;
            // findChildViewById returns null when no view with this ID exists under rootView. A
            // view of the wrong class under this ID is not treated as missing; its typed
            // assignment throws a ClassCastException instead.
            AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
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

            return new ItemOrderProductV1Binding((ConstraintLayout) rootView, clProduct, ivDot,
                    tvBrand, tvDiscount, tvIgv, tvProductNameAndMeasurement, tvQuantity,
                    tvTitleProduct, tvTitleQuantity, tvTotal, tvUnit, vSecondLine);
        }
        // Control reaches this point only through a break, so id is the ID whose lookup returned
        // null. For example, a layout without tvQuantity reports that entry name even if
        // tvTitleProduct is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
