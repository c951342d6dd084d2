/*
 * Holds a layout root, a ConstraintLayout named ivAvatar and two FrameLayout containers, one named
 * for phones and one for tablets; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SplitPanelBinding implements ViewBinding {
    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout ivAvatar;

    @NonNull
    public final FrameLayout flHiddenFragmentContainerOnPhone;

    @NonNull
    public final FrameLayout flVisibleFragmentContainerOnTablet;

    /**
     * The two FrameLayout parameters share a type, so swapping them compiles and exchanges the
     * phone and tablet fields; root and ivAvatar likewise share a type.
     */
    public SplitPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout ivAvatar,
        @NonNull FrameLayout flHiddenFragmentContainerOnPhone,
        @NonNull FrameLayout flVisibleFragmentContainerOnTablet) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.flHiddenFragmentContainerOnPhone = flHiddenFragmentContainerOnPhone;
        this.flVisibleFragmentContainerOnTablet = flVisibleFragmentContainerOnTablet;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
