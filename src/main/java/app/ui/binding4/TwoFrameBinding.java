/*
 * Holds a root ConstraintLayout, an inner ConstraintLayout and two FrameLayouts passed to the
 * constructor, and returns the root from getRoot.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoFrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    /**
     * The two FrameLayouts are kept as separate fields; this class places nothing in either.
     */
    public final FrameLayout firstFrameLayout;
    public final FrameLayout secondFrameLayout;

    public TwoFrameBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.secondFrameLayout = secondFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
