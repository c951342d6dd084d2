/*
 * Holds a layout's root, a content ConstraintLayout and a FrameLayout container, stored as the
 * caller passes them; getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout fragmentsContainer;

    /**
     * root and clContent share a type, so swapping the first two arguments compiles and silently
     * changes which view getRoot returns.
     */
    public FrameBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout clContent,
        @NonNull FrameLayout fragmentsContainer) {
        this.root = root;
        this.clContent = clContent;
        this.fragmentsContainer = fragmentsContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
