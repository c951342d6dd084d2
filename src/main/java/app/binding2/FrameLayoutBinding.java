/*
 * Keeps references to a root ConstraintLayout, its content layout and the top and bottom
 * FrameLayouts, exactly as the constructor receives them. getRoot returns the stored root; nothing
 * else is computed.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding{

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    ConstraintLayout contentLayout;

    public final @NonNull
    FrameLayout topFrame;

    public final @NonNull
    FrameLayout bottomFrame;

    /**
     * Arguments are stored unchanged, so the caller must already have located each view in the
     * inflated tree.
     */
    public FrameLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
