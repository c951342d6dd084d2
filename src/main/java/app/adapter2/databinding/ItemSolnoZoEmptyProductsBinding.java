/*
 * Wraps the row shown for an empty list, giving typed access to its title and description views.
 * inflate loads the layout without attaching it and passes the root to bind. bind either builds
 * the binding from both views or throws, naming the first absent id.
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
 * Binding for R.layout.item_notebook_balance_empty_products: the row shown when the profits list is empty.
 */
public final class ItemSolnoZoEmptyProductsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatTextView tvTitleEmpty;

    public final AppCompatTextView tvDescriptionEmpty;

    private ItemSolnoZoEmptyProductsBinding(ConstraintLayout rootView, AppCompatTextView tvTitleEmpty, AppCompatTextView tvDescriptionEmpty) {
        this.rootView = rootView;
        this.tvTitleEmpty = tvTitleEmpty;
        this.tvDescriptionEmpty = tvDescriptionEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSolnoZoEmptyProductsBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves it on the view not found. If
        // tvTitleEmpty is absent, the description is never searched and the message names
        // tvTitleEmpty.
        missingId: {
            id = R.id.tvTitleEmpty;
            AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(view, id);
            if (tvTitleEmpty == null) {
                break missingId;
            }

            id = R.id.tvDescriptionEmpty;
            AppCompatTextView tvDescriptionEmpty = ViewBindings.findChildViewById(view, id);
            if (tvDescriptionEmpty == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemSolnoZoEmptyProductsBinding((ConstraintLayout) view, tvTitleEmpty, tvDescriptionEmpty);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSolnoZoEmptyProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSolnoZoEmptyProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the row itself, so bind gets its own root.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_notebook_balance_empty_products, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
