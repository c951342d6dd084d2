/*
 * Gives typed access to the views of a two-pane layout: an inner content ConstraintLayout and left
 * and right FrameLayouts. getRoot returns the outer root.
 */
package bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoPaneLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;

    /**
     * Stores its arguments as given. Swapping leftPanel and rightPanel, or rootLayout and
     * contentLayout, compiles because each pair shares a type.
     */
    public TwoPaneLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout leftPanel,
            FrameLayout rightPanel) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * Returns rootLayout, never contentLayout.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
