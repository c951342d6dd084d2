/*
 * Holds a top ConstraintLayout pane and start and end FrameLayouts beside the root
 * ConstraintLayout that getRoot returns. The constructor stores its arguments unchanged, and
 * because startFrame and endFrame share a type, their order must be kept.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoPaneFrameBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout endFrame;

    public final FrameLayout startFrame;

    public final ConstraintLayout topPane;

    public final ConstraintLayout root;

    public TwoPaneFrameBinding(ConstraintLayout root, ConstraintLayout topPane, FrameLayout startFrame, FrameLayout endFrame) {
        this.root = root;
        this.topPane = topPane;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
