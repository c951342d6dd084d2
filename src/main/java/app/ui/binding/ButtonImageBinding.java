/*
 * Holds a constraint-layout root with one button and one image view, all handed in already found,
 * so callers reach them as fields; getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonImageBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;

    public final AppCompatImageView image;

    public ButtonImageBinding(
        ConstraintLayout root,
        AppCompatButton button,
        AppCompatImageView image
    ) {
        // Stores references only; nothing here checks any argument for null.
        this.root = root;
        this.button = button;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
