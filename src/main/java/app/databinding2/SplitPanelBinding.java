/*
 * Holds a root layout, a left panel and left and right frames, each stored as passed to the
 * constructor, with getRoot returning the root. It performs no inflation or id lookup, so the
 * views come from the caller.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SplitPanelBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout leftFrame;
    public final ConstraintLayout leftPanel;
    public final FrameLayout rightFrame;
    public final ConstraintLayout root;

    public SplitPanelBinding(ConstraintLayout root, ConstraintLayout leftPanel,
            FrameLayout leftFrame, FrameLayout rightFrame) {
        this.root = root;
        this.leftPanel = leftPanel;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
