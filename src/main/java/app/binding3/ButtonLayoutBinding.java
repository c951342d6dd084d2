/*
 * Holds a ConstraintLayout root and one button, so callers reach both views without lookups;
 * getRoot returns the layout.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatButton actionButton;

    public ButtonLayoutBinding(
            ConstraintLayout rootLayout,
            AppCompatButton actionButton
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
