/*
 * Binds the item_invoicing_product_free layout: a ConstraintLayout root holding an image button,
 * an inner ConstraintLayout and three text views. inflate builds the tree and calls bind, which
 * finds the five children by id and throws on the first one missing. The resulting instance holds
 * final references to one tree only.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInvoicingProductFreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnPlus;

    /**
     * Found by an id lookup under the root, unlike rootView, which is taken straight from the
     * argument to bind.
     */
    @NonNull
    public final ConstraintLayout clItemProductFree;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemInvoicingProductFreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnPlus,
            @NonNull ConstraintLayout clItemProductFree,
            @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvSubtitle,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnPlus = btnPlus;
        this.clItemProductFree = clItemProductFree;
        this.tvDescription = tvDescription;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoicingProductFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoicingProductFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, is what bind receives.
        // Attaching happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invoicing_product_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoicingProductFreeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it names the missing view. Example: with
        // btnPlus present but clItemProductFree absent, the break happens with id equal to
        // R.id.clItemProductFree, and the three text view lookups never run.
        missingId: {
            id = R.id.btnPlus;
            AppCompatImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.clItemProductFree;
            ConstraintLayout clItemProductFree = ViewBindings.findChildViewById(rootView, id);
            if (clItemProductFree == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five children were found; the cast throws ClassCastException if the root passed
            // in is not a ConstraintLayout.
            return new ItemInvoicingProductFreeBinding((ConstraintLayout) rootView, btnPlus,
                    clItemProductFree, tvDescription, tvSubtitle, tvTitle);
        }
        // Converts the failing id to its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
