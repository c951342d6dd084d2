/*
 * Holds a dialog's root ConstraintLayout with its button and image view. All three are handed in
 * by the constructor's caller and kept in final fields, and getRoot hands the root back to the
 * screen for display.
 */
package pe.quadeto.gestiona.notebook_balance.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog that explains the balance inputs (layout fragment_info_inputs_dialog). The views are found by
 * notebook.balance.dialogs.InfoInputsBindingInflater.
 */
public final class FragmentInfoInputsDialogBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    AppCompatButton btnAccept;

    public final @NonNull
    AppCompatImageView ivClose;

    /**
     * The caller that finds the views must pass btnAccept and ivClose as children of the same
     * inflated layout as rootView.
     */
    public FragmentInfoInputsDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAccept,
            @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
