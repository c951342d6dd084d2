/*
 * Holds a root ConstraintLayout and two buttons, primaryButton and secondaryButton, as a
 * ViewBinding.
 */
package app.ui.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    /**
     * Both buttons share a type, so only argument order tells them apart.
     */
    public ButtonPairBinding(ConstraintLayout root, AppCompatButton primaryButton,
                             AppCompatButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() { return root; }
}
