/*
 * Pairs the cancel-edit dialog's root layout with its accept and cancel buttons, each stored as
 * the constructor receives it.
 */
package pe.quadeto.gestiona.notebook_quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The dialog that asks whether to leave the editing of a notebook quote. The views are found by CancelEditQuoteBindingInflater.
 */
public final class FragmentCancelEditTelneRelDialogBinding implements ViewBinding {

    /**
     * The root is a public field here, so it can be read directly as well as through getRoot.
     */
    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    AppCompatButton btnAccept;

    public final @NonNull
    AppCompatButton btnCancel;

    public FragmentCancelEditTelneRelDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton btnAccept,
            @NonNull AppCompatButton btnCancel) {
        this.rootLayout = rootLayout;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
    }

    /**
     * Declared to return View, so callers going through getRoot lose the ConstraintLayout type
     * that rootLayout keeps.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
