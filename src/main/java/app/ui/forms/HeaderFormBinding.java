/*
 * Keeps a form's title, label, value and hint text views, an action button and an icon as final
 * fields behind ViewBinding, with the root ConstraintLayout returned by getRoot.
 */
package app.ui.forms;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class HeaderFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

    /**
     * The caller must find each child and pass it here in parameter order; the four text views
     * share a type, so a swap among them compiles and only shows at run time.
     */
    public HeaderFormBinding(ConstraintLayout root, AppCompatTextView titleText,
                             AppCompatButton actionButton, AppCompatImageView iconView,
                             AppCompatTextView labelText, AppCompatTextView valueText,
                             AppCompatTextView hintText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() { return root; }
}
