/*
 * Gathers a form's title, label, value and hint text views, its action button and an image view as
 * final fields behind ViewBinding; getRoot returns the root ConstraintLayout.
 */
package app.ui.forms;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

    /**
     * Arguments are stored exactly as passed, null included; the four same-typed text views must
     * come in the order the parameters list them.
     */
    public ImageFormBinding(ConstraintLayout root, AppCompatTextView titleText,
                            AppCompatButton actionButton, AppCompatImageView imageView,
                            AppCompatTextView labelText, AppCompatTextView valueText,
                            AppCompatTextView hintText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() { return root; }
}
