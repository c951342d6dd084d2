package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import j2.a_2;

/**
 * Holds the views of one summary layout, and the constructor sets each one once.
 */
public final class SummaryBinding implements a_2 {
    public final FrameLayout footerFrame;
    public final FrameLayout headerFrame;
    public final ConstraintLayout root;
    public final ConstraintLayout summaryCard;

    /**
     * The first argument becomes the root that getRoot returns.
     */
    public SummaryBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.root = constraintLayout;
        this.summaryCard = constraintLayout2;
        this.headerFrame = frameLayout;
        this.footerFrame = frameLayout2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
