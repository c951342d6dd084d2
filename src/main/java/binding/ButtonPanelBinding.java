/*
 * Holds a layout root and two buttons, submit and cancel, stored as the caller passes them;
 * getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatButton btnCancel;

    /**
     * btnSubmit and btnCancel share a type, so passing them in the wrong order compiles and swaps
     * the two fields.
     */
    public ButtonPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatButton btnSubmit,
        @NonNull AppCompatButton btnCancel) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
