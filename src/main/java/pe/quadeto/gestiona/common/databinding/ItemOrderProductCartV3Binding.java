/*
 * Holds typed references to the views of the item_order_product_cart_v3 layout, so callers can
 * reach its buttons, quantity box, icons and text fields without doing their own lookups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * each child by ID in a fixed order, and it either returns a fully filled binding or throws an
 * exception naming the first ID it could not find. The root must be a ConstraintLayout, and it
 * also serves as clItemOrderProductCart, so both fields refer to one object.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderProductCartV3Binding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same ConstraintLayout instance as clItemOrderProductCart.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageButton btnMinus;

    public final AppCompatImageButton btnPlus;

    /**
     * Typed as ComponentBoxGeneric, so the view carrying this ID in the layout must be that class
     * or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    public final ComponentBoxGeneric cbgQuantity;

    public final ConstraintLayout clItemOrderProductCart;

    public final AppCompatImageView ivDelete;

    public final AppCompatImageView ivDot;

    public final AppCompatImageView ivStockInformation;

    public final AppCompatTextView tvBrand;

    public final AppCompatTextView tvDiscount;

    public final AppCompatTextView tvIgv;

    public final AppCompatTextView tvProductNameAndMeasurement;

    public final AppCompatTextView tvTotal;

    public final AppCompatTextView tvUnit;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned a non-null view.
     */
    private ItemOrderProductCartV3Binding(ConstraintLayout rootView,
            AppCompatImageButton btnMinus, AppCompatImageButton btnPlus,
            ComponentBoxGeneric cbgQuantity,
            ConstraintLayout clItemOrderProductCart, AppCompatImageView ivDelete,
            AppCompatImageView ivDot, AppCompatImageView ivStockInformation,
            AppCompatTextView tvBrand, AppCompatTextView tvDiscount,
            AppCompatTextView tvIgv,
            AppCompatTextView tvProductNameAndMeasurement,
            AppCompatTextView tvTotal, AppCompatTextView tvUnit) {
        this.rootView = rootView;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.cbgQuantity = cbgQuantity;
        this.clItemOrderProductCart = clItemOrderProductCart;
        this.ivDelete = ivDelete;
        this.ivDot = ivDot;
        this.ivStockInformation = ivStockInformation;
        this.tvBrand = tvBrand;
        this.tvDiscount = tvDiscount;
        this.tvIgv = tvIgv;
        this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
        this.tvTotal = tvTotal;
        this.tvUnit = tvUnit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent from which to build layout params for
     * the root, and the root is left detached.
     */
    public static ItemOrderProductCartV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderProductCartV3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and the attach
        // happens separately below. If attachToParent is true, parent must not be null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_order_product_cart_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing, the root is already
        // attached to parent when the exception is thrown.
        return bind(root);
    }

    public static ItemOrderProductCartV3Binding bind(View rootView) {
        // id holds the last looked-up ID, so a missing view can be named in the exception.
        int id;
        // Each step sets id before searching. The first null result breaks out to the throw below,
        // and later IDs are never checked. For example, if tvDiscount is absent, id still holds
        // R.id.tvDiscount when control reaches the throw.
        missingId: {
            id = R.id.btnMinus;
            AppCompatImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.btnPlus;
            AppCompatImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.cbgQuantity;
            ComponentBoxGeneric cbgQuantity = ViewBindings.findChildViewById(rootView, id);
            if (cbgQuantity == null) {
                break missingId;
            }

            // No lookup here: the root itself is the container, cast to ConstraintLayout. A root
            // of any other class fails with a ClassCastException, but only after the three lookups
            // above have already succeeded.
            ConstraintLayout clItemOrderProductCart = (ConstraintLayout) rootView;

            id = R.id.ivDelete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivDot;
            AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.ivStockInformation;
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

            return new ItemOrderProductCartV3Binding((ConstraintLayout) rootView, btnMinus, btnPlus,
                    cbgQuantity, clItemOrderProductCart, ivDelete, ivDot, ivStockInformation,
                    tvBrand, tvDiscount, tvIgv, tvProductNameAndMeasurement, tvTotal, tvUnit);
        }
        // getResourceName gives the package:type/entry form of the ID, so the message carries a
        // readable name instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
