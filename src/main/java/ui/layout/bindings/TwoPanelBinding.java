/*
 * Holds a root layout, a content panel and left and right frames, each stored as passed to the
 * constructor, with getRoot returning the root. It does no inflation or id lookup itself.
 */
package ui.layout.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoPanelBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout contentPanel;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final ConstraintLayout root;

    public TwoPanelBinding(ConstraintLayout root,
            ConstraintLayout contentPanel, FrameLayout leftFrame,
            FrameLayout rightFrame) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
