/*
 * Wraps an already-inflated constraint-layout root together with its button and image view as
 * final fields, stored as given and read directly by callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonImageRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;

    public final AppCompatImageView image;

    public ButtonImageRowBinding(
        ConstraintLayout root,
        AppCompatButton button,
        AppCompatImageView image
    ) {
        // Each field is set once here and can never be reassigned, since all are final.
        this.root = root;
        this.button = button;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
