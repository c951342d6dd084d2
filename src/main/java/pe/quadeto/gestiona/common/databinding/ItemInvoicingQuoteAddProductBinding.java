/*
 * Binds the item_invoicing_quote_add_product layout, whose ConstraintLayout root doubles as
 * clAddProduct and holds one required text view. inflate creates the tree and passes its root to
 * bind. bind reuses the root, looks up tvAddProduct, and either returns the binding or throws,
 * naming that id.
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

public final class ItemInvoicingQuoteAddProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same instance as rootView; bind does not look it up separately.
     */
    @NonNull
    public final ConstraintLayout clAddProduct;

    @NonNull
    public final AppCompatTextView tvAddProduct;

    private ItemInvoicingQuoteAddProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAddProduct, @NonNull AppCompatTextView tvAddProduct) {
        this.rootView = rootView;
        this.clAddProduct = clAddProduct;
        this.tvAddProduct = tvAddProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoicingQuoteAddProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoicingQuoteAddProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // No attach by the inflater, so the layout root comes back; parent only supplies layout
        // params, and attaching by hand below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_invoicing_quote_add_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoicingQuoteAddProductBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException here, before
        // tvAddProduct is looked up.
        ConstraintLayout clAddProduct = (ConstraintLayout) rootView;

        int id;
        // With a single lookup, tvAddProduct is the only id this exception can ever report.
        missingId: {
            id = R.id.tvAddProduct;
            AppCompatTextView tvAddProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvAddProduct == null) {
                break missingId;
            }

            return new ItemInvoicingQuoteAddProductBinding((ConstraintLayout) rootView, clAddProduct, tvAddProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
