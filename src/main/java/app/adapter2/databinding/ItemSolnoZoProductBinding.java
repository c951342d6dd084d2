/*
 * Wraps one product row, giving typed access to its brand, name, quantity and total text views.
 * Either inflate overload loads the layout and passes the root to bind. bind looks up the four
 * views in that order and builds the binding only when all are present; otherwise it throws,
 * naming the first id it could not find.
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
 * Binding for R.layout.item_notebook_balance_product: one product row of the balance profits list.
 */
public final class ItemSolnoZoProductBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatTextView tvBrand;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvQuantity;

    public final AppCompatTextView tvTotal;

    private ItemSolnoZoProductBinding(ConstraintLayout rootView, AppCompatTextView tvBrand, AppCompatTextView tvName, AppCompatTextView tvQuantity, AppCompatTextView tvTotal) {
        this.rootView = rootView;
        this.tvBrand = tvBrand;
        this.tvName = tvName;
        this.tvQuantity = tvQuantity;
        this.tvTotal = tvTotal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSolnoZoProductBinding bind(View view) {
        int id;
        // Any failed lookup breaks to the error below with id still holding that view's id. For
        // example, if tvQuantity is absent, tvBrand and tvName have been found, tvTotal is never
        // searched, and the message names tvQuantity.
        missingId: {
            id = R.id.tvBrand;
            AppCompatTextView tvBrand = ViewBindings.findChildViewById(view, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            AppCompatTextView tvQuantity = ViewBindings.findChildViewById(view, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            AppCompatTextView tvTotal = ViewBindings.findChildViewById(view, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
            // ClassCastException after the lookups succeed.
            return new ItemSolnoZoProductBinding((ConstraintLayout) view, tvBrand, tvName, tvQuantity, tvTotal);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSolnoZoProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSolnoZoProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater returns the row itself because attachToRoot is false, while a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.item_notebook_balance_product, parent, false);

        // This needs a non-null parent; the one-argument overload passes false, so it skips this
        // branch.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
