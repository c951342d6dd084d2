/*
 * Pairs a root ConstraintLayout with an inner content layout, and getRoot returns the root, not
 * contentLayout.
 */
package app.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    /**
     * Arguments come root first and content second, which is the reverse of the field order above.
     */
    public ConstraintBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
