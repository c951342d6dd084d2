/*
 * Wraps the register_product_step_one layout. inflate creates the tree, and bind looks up eleven
 * required children by id, then passes them with the root to the private constructor, which stores
 * them in final fields. Unlike the labelled-block pattern used elsewhere in this package, bind
 * throws at each view the moment it is found missing, and no field or parameter carries @NonNull
 * or @Nullable. The outcome is the same: either one NullPointerException naming the first absent
 * id, or a complete binding.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Binding for R.layout.register_product_step_one: step one of the product registration (name, brand, model, description boxes; category and unit pickers).
 */
public final class RegisterProductStepOneBinding implements ViewBinding {

    /**
     * Returned by getRoot; set from the view bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnProductData;

    public final AppCompatEditText edtCategory;

    public final AppCompatEditText edtUnit;

    public final ConstraintLayout lyBtnCancel;

    public final ConstraintLayout lyProductBarcodeEdit;

    public final ConstraintLayout lyProductDataEdit;

    /**
     * One of four required ComponentBoxGeneric boxes; a layout without any one of them cannot be
     * bound.
     */
    public final ComponentBoxGeneric txtBrand;

    public final ComponentBoxGeneric txtDescription;

    public final ComponentBoxGeneric txtModel;

    public final ComponentBoxGeneric txtProductName;

    public final AppCompatTextView titleText;

    /**
     * Private and unchecked; bind is its only caller and passes views it has already tested for
     * null.
     */
    private RegisterProductStepOneBinding(ConstraintLayout rootView, AppCompatButton btnProductData, AppCompatEditText edtCategory, AppCompatEditText edtUnit, ConstraintLayout lyBtnCancel, ConstraintLayout lyProductBarcodeEdit, ConstraintLayout lyProductDataEdit, ComponentBoxGeneric txtBrand, ComponentBoxGeneric txtDescription, ComponentBoxGeneric txtModel, ComponentBoxGeneric txtProductName, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.btnProductData = btnProductData;
        this.edtCategory = edtCategory;
        this.edtUnit = edtUnit;
        this.lyBtnCancel = lyBtnCancel;
        this.lyProductBarcodeEdit = lyProductBarcodeEdit;
        this.lyProductDataEdit = lyProductDataEdit;
        this.txtBrand = txtBrand;
        this.txtDescription = txtDescription;
        this.txtModel = txtModel;
        this.txtProductName = txtProductName;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterProductStepOneBinding bind(View view) {
        // Views are looked up in order; the first one missing is reported by its resource name.
        int id = R.id.btnProductData;
        // findChildViewById returns null when no view under the root has this id, which is what
        // the check below tests.
        AppCompatButton btnProductData = ViewBindings.findChildViewById(view, id);
        if (btnProductData == null) {
            // The id is resolved to its package:id/name form only on failure, so the success path
            // does no name lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // id is reused for each lookup, so the message always names the view being tested. For
        // example, a missing edtUnit gives a message naming R.id.edtUnit, after btnProductData and
        // edtCategory were found.
        id = R.id.edtCategory;
        AppCompatEditText edtCategory = ViewBindings.findChildViewById(view, id);
        if (edtCategory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edtUnit;
        AppCompatEditText edtUnit = ViewBindings.findChildViewById(view, id);
        if (edtUnit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lyBtnCancel;
        ConstraintLayout lyBtnCancel = ViewBindings.findChildViewById(view, id);
        if (lyBtnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lyProductBarcodeEdit;
        ConstraintLayout lyProductBarcodeEdit = ViewBindings.findChildViewById(view, id);
        if (lyProductBarcodeEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lyProductDataEdit;
        ConstraintLayout lyProductDataEdit = ViewBindings.findChildViewById(view, id);
        if (lyProductDataEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtBrand;
        ComponentBoxGeneric txtBrand = ViewBindings.findChildViewById(view, id);
        if (txtBrand == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtDescription;
        ComponentBoxGeneric txtDescription = ViewBindings.findChildViewById(view, id);
        if (txtDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtModel;
        ComponentBoxGeneric txtModel = ViewBindings.findChildViewById(view, id);
        if (txtModel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtProductName;
        ComponentBoxGeneric txtProductName = ViewBindings.findChildViewById(view, id);
        if (txtProductName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // titleText is checked last, so a layout missing it fails only after all ten earlier views
        // were found.
        id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This cast throws ClassCastException if the root is not a ConstraintLayout.
        return new RegisterProductStepOneBinding((ConstraintLayout) view, btnProductData, edtCategory, edtUnit, lyBtnCancel, lyProductBarcodeEdit, lyProductDataEdit, txtBrand, txtDescription, txtModel, txtProductName, titleText);
    }

    public static RegisterProductStepOneBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    public static RegisterProductStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is bound; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.register_product_step_one, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }
}
