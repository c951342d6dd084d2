/*
 * Holds a root ConstraintLayout, a nested ConstraintLayout pane and two FrameLayouts, container
 * and footer, as a ViewBinding that returns the root from getRoot.
 */
package app.ui.screens;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout pane;
    public final FrameLayout container;
    public final FrameLayout footer;

    /**
     * container and footer share a type, so only argument order keeps them apart.
     */
    public ScreenBinding(ConstraintLayout root, ConstraintLayout pane,
                         FrameLayout container, FrameLayout footer) {
        this.root = root;
        this.pane = pane;
        this.container = container;
        this.footer = footer;
    }

    @Override
    public View getRoot() { return root; }
}
