/*
 * Plain holder: the constructor stores four views and getRoot hands back the root. Nothing here
 * inflates, searches or validates.
 */
package pe.quadeto.gestiona.notebook_products.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog that confirms deleting a product image (layout fragment_confirm_delete_image_product). The views are found by
 * app.gallero.ui.ConfirmDeleteImageBindingInflater.
 */
public final class FragmentConfirmDeleteImageProductBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    /**
     * btnNo, btnYes and ivClose are public and final, so callers read them directly and cannot
     * reassign them.
     */
    public final @NonNull
    AppCompatButton btnNo;

    public final @NonNull
    AppCompatButton btnYes;

    public final @NonNull
    AppCompatImageView ivClose;

    public FragmentConfirmDeleteImageProductBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNo,
            @NonNull AppCompatButton btnYes,
            @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
