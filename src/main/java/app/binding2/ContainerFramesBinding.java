/*
 * Holds four views of a layout with one content area between two frames: the root
 * ConstraintLayout, an inner ConstraintLayout and FrameLayouts labelled top and bottom. The
 * constructor only stores the views it is given, and getRoot returns rootLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerFramesBinding implements ViewBinding{

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    ConstraintLayout contentLayout;

    public final @NonNull
    FrameLayout topFrame;

    public final @NonNull
    FrameLayout bottomFrame;

    /**
     * No lookup or null check runs here; the caller passes views already found.
     */
    public ContainerFramesBinding(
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
