/*
 * Holds the four views of the cancel-register dialog as public final fields. The public
 * constructor sets them once from views it is handed, and getRoot answers ViewBinding with
 * rootLayout.
 */
package pe.quadeto.gestiona.notebook_registers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The dialog that confirms cancelling a register. The views are found by CancelRegisterBindingInflater.
 */
public final class FragmentCancelRegisterBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    AppCompatButton btnAccept;

    public final @NonNull
    AppCompatButton btnCancel;

    public final @NonNull
    AppCompatImageView ivClose;

    public FragmentCancelRegisterBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton btnAccept,
            @NonNull AppCompatButton btnCancel,
            @NonNull AppCompatImageView ivClose) {
        this.rootLayout = rootLayout;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
