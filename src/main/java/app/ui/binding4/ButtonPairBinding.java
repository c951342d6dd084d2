/*
 * Holds a root ConstraintLayout and two buttons passed to the constructor; getRoot returns the
 * root, and no click handling is set here.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    public ButtonPairBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
