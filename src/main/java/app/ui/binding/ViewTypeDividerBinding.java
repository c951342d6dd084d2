/*
 * Holds a constraint-layout root and three views, tagged with an int viewType, for row layouts
 * that share this shape; getRoot returns root for every type.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewTypeDividerBinding implements ViewBinding {

    public final int viewType;

    public final ConstraintLayout root;

    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public ViewTypeDividerBinding(
        ConstraintLayout root,
        View firstView,
        View secondView,
        View thirdView,
        int viewType
    ) {
        this.viewType = viewType;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public View getRoot() {
        // All seven numbered cases and default return the same root.
        switch (viewType) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            case 3: return root;
            case 4: return root;
            case 5: return root;
            case 6: return root;

            default: return root;
        }
    }

    /**
     * Takes thirdView before secondView and requires secondView to be a text view. It stores each
     * argument by name, so callers must follow the parameter order, not the field order.
     */
    public ViewTypeDividerBinding(
        ConstraintLayout root,
        View firstView,
        View thirdView,
        AppCompatTextView secondView,
        int viewType
    ) {
        this.viewType = viewType;
        this.root = root;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
    }

}
