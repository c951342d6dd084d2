/*
 * Binds the item_invoicing_product_v2 layout to typed fields. inflate creates the tree and passes
 * its root to bind. bind uses the root itself as clProduct, then looks up a guideline, six text
 * views and a plain divider-type View by id. It builds the binding only when all eight lookups
 * succeed and otherwise throws, naming the first missing id. The fields are final, so a binding
 * refers to one tree for its whole life.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInvoicingProductV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clProduct;

    /**
     * A Guideline is a layout helper, so this reference is mainly useful for reading or changing
     * its position from code.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView tvBrand;

    @NonNull
    public final AppCompatTextView tvProductNameAndMeasurement;

    @NonNull
    public final AppCompatTextView tvQuantity;

    @NonNull
    public final AppCompatTextView tvTitleProduct;

    @NonNull
    public final AppCompatTextView tvTitleQuantity;

    @NonNull
    public final AppCompatTextView tvUnit;

    /**
     * Typed as plain View, so the lookup succeeds for any view class carrying this id.
     */
    @NonNull
    public final View vSecondLine;

    private ItemInvoicingProductV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clProduct, @NonNull Guideline guideline,
            @NonNull AppCompatTextView tvBrand,
            @NonNull AppCompatTextView tvProductNameAndMeasurement,
            @NonNull AppCompatTextView tvQuantity,
            @NonNull AppCompatTextView tvTitleProduct,
            @NonNull AppCompatTextView tvTitleQuantity,
            @NonNull AppCompatTextView tvUnit,
            @NonNull View vSecondLine) {
        this.rootView = rootView;
        this.clProduct = clProduct;
        this.guideline = guideline;
        this.tvBrand = tvBrand;
        this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
        this.tvQuantity = tvQuantity;
        this.tvTitleProduct = tvTitleProduct;
        this.tvTitleQuantity = tvTitleQuantity;
        this.tvUnit = tvUnit;
        this.vSecondLine = vSecondLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoicingProductV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoicingProductV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root; a non-null parent only
        // provides layout params. Attaching follows below and throws NullPointerException if the
        // flag is true and parent is null.
        View root = inflater.inflate(R.layout.item_invoicing_product_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoicingProductV2Binding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
        // before any missing child could be reported.
        ConstraintLayout clProduct = (ConstraintLayout) rootView;

        int id;
        // id is updated before each lookup, so a break leaves it naming the absent view. Example:
        // if guideline, tvBrand and tvProductNameAndMeasurement are found but tvQuantity is not,
        // the break happens with id equal to R.id.tvQuantity and the remaining four lookups are
        // skipped.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvBrand;
            AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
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

            // rootView is cast again here and passed next to clProduct, so both fields hold the
            // same instance.
            return new ItemInvoicingProductV2Binding((ConstraintLayout) rootView, clProduct,
                    guideline, tvBrand, tvProductNameAndMeasurement, tvQuantity, tvTitleProduct,
                    tvTitleQuantity, tvUnit, vSecondLine);
        }
        // Translates the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
