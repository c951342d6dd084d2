/*
 * Holds a root ConstraintLayout and one nested ConstraintLayout, pane, as a ViewBinding; both come
 * only from the constructor, and getRoot returns the outer one.
 */
package app.ui.forms;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout pane;

    public FormBinding(ConstraintLayout root, ConstraintLayout pane) {
        this.root = root;
        this.pane = pane;
    }

    @Override
    public View getRoot() { return root; }
}
