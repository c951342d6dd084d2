/*
 * Holds a root ConstraintLayout, a ConstraintLayout leftPane and the FrameLayouts leftContainer
 * and rightContainer, with getRoot returning the root.
 */
package app.ui.panes;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PaneBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout leftPane;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;

    /**
     * The four arguments are stored as passed; the two FrameLayouts can be swapped without a
     * compile error.
     */
    public PaneBinding(ConstraintLayout root, ConstraintLayout leftPane,
                       FrameLayout leftContainer, FrameLayout rightContainer) {
        this.root = root;
        this.leftPane = leftPane;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    @Override
    public View getRoot() { return root; }
}
