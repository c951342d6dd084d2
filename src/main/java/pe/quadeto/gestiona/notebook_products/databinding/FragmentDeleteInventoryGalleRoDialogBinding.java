/*
 * Pairs the delete-inventory dialog's root with its accept and cancel buttons. The constructor
 * only stores what it is given, and getRoot returns the stored root.
 */
package pe.quadeto.gestiona.notebook_products.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog that confirms deleting an inventory product (layout fragment_delete_inventory_notebook_products_dialog).
 * The views are found by app.gallero.ui.DeleteInventoryDialogBindingInflater.
 */
public final class FragmentDeleteInventoryGalleRoDialogBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    /**
     * Public final fields: read directly, never reassigned after construction.
     */
    public final @NonNull
    AppCompatButton btnAccept;

    public final @NonNull
    AppCompatButton btnCancel;

    public FragmentDeleteInventoryGalleRoDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAccept,
            @NonNull AppCompatButton btnCancel) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
