/*
 * Groups a top ConstraintLayout pane and start and end FrameLayout slots with the root
 * ConstraintLayout that getRoot returns. The constructor stores each argument as given, and
 * because startFrame and endFrame share a type, swapping them compiles.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualFrameBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout endFrame;

    public final FrameLayout startFrame;

    public final ConstraintLayout topPane;

    public final ConstraintLayout root;

    public DualFrameBinding(ConstraintLayout root, ConstraintLayout topPane, FrameLayout startFrame, FrameLayout endFrame) {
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
