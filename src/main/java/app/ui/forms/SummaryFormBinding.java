/*
 * Keeps a form's title, label, value and hint text views, a submit button and an icon view as
 * final fields, and exposes the root ConstraintLayout through getRoot.
 */
package app.ui.forms;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SummaryFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton submitButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

    /**
     * Each field is set once here from the caller's arguments; because the four text views share a
     * type, the compiler cannot catch them being passed in the wrong order.
     */
    public SummaryFormBinding(ConstraintLayout root, AppCompatTextView titleText,
                              AppCompatButton submitButton, AppCompatImageView iconView,
                              AppCompatTextView labelText, AppCompatTextView valueText,
                              AppCompatTextView hintText) {
        this.root = root;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() { return root; }
}
