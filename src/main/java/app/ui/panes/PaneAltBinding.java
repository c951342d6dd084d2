/*
 * Holds a root ConstraintLayout, a ConstraintLayout rightPane and the FrameLayouts leftContainer
 * and rightContainer as a ViewBinding whose getRoot returns the root.
 */
package app.ui.panes;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PaneAltBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rightPane;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;

    /**
     * leftContainer and rightContainer share a type, so reversing them at the call site still
     * compiles.
     */
    public PaneAltBinding(ConstraintLayout root, ConstraintLayout rightPane,
                          FrameLayout leftContainer, FrameLayout rightContainer) {
        this.root = root;
        this.rightPane = rightPane;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    @Override
    public View getRoot() { return root; }
}
