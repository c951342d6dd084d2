package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View references for one inflated layout. Every field is final and set only once.
 */
public final class SplitFramesBinding implements j2.a_2 {
    public final ConstraintLayout contentPanel;
    public final FrameLayout sideFrame;
    public final FrameLayout contentFrame;
    public final ConstraintLayout root;

    /**
     * contentFrame comes before sideFrame, the reverse of the declaration order. Both are
     * FrameLayout, so keep callers in step.
     */
    public SplitFramesBinding(ConstraintLayout root, ConstraintLayout contentPanel,
            FrameLayout contentFrame, FrameLayout sideFrame) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.contentFrame = contentFrame;
        this.sideFrame = sideFrame;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
