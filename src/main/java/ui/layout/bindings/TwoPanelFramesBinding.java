/*
 * Binds a layout made of a top panel and top and bottom frames, keeping each view under a second
 * name too. inflate hands the work to a separate inflater object and returns the binding it
 * builds. The constructor makes clContainer, flFreeSignUp and flSubscription refer to topPanel,
 * topFrame and bottomFrame.
 */
package ui.layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoPanelFramesBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout bottomFrame;
    public final ConstraintLayout topPanel;
    public final FrameLayout topFrame;
    public final ConstraintLayout root;

    /** The names the notebook delivery info activity reads: content, free sign-up and subscription containers. */
    public final ConstraintLayout clContainer;
    public final FrameLayout flFreeSignUp;
    public final FrameLayout flSubscription;

    public TwoPanelFramesBinding(ConstraintLayout root, ConstraintLayout topPanel,
            FrameLayout topFrame, FrameLayout bottomFrame) {
        this.root = root;
        this.topPanel = topPanel;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        // clContainer and topPanel are one object, as are the two frame pairs, so either name
        // reaches the same view.
        this.clContainer = topPanel;
        this.flFreeSignUp = topFrame;
        this.flSubscription = bottomFrame;
    }

    /** The notebook delivery info activity's layout, built by its inflater. */
    public static TwoPanelFramesBinding inflate(LayoutInflater inflater) {
        // Unlike the other inflate methods shown, this one takes no parent or attach flag.
        return obrinex.DeliveryInfoBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot() {
        return root;
    }

}
