/*
 * Holds typed references to a form's views as a ViewBinding: a title, label, value and extra text,
 * an action button and an icon, under a root ConstraintLayout that getRoot returns.
 */
package app.ui.forms;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView extraText;

    /**
     * Only this constructor fills the fields, and it stores each argument as given; the four text
     * views share a type, so passing them in the wrong order still compiles.
     */
    public ActionFormBinding(ConstraintLayout root, AppCompatTextView titleText,
                             AppCompatButton actionButton, AppCompatImageView iconView,
                             AppCompatTextView labelText, AppCompatTextView valueText,
                             AppCompatTextView extraText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
    }

    @Override
    public View getRoot() { return root; }
}
