/*
 * Holds a pane's action button, icon and title text as final fields set once by the constructor,
 * with the root ConstraintLayout returned by getRoot.
 */
package app.ui.panes;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonPaneBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    /**
     * Nothing here looks views up, so the caller finds all three children and passes them in; each
     * child has a distinct type, so a swap fails to compile.
     */
    public ButtonPaneBinding(ConstraintLayout root, AppCompatButton actionButton,
                             AppCompatImageView iconView, AppCompatTextView titleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() { return root; }
}
