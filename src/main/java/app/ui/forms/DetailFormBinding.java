package app.ui.forms;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Like HeaderFormBinding, but detailText takes labelText's place. All fields are final and set
 * once.
 */
public final class DetailFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView detailText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

    /**
     * Four arguments share AppCompatTextView, so their order must match the fields exactly.
     */
    public DetailFormBinding(ConstraintLayout root, AppCompatTextView titleText,
                             AppCompatButton actionButton, AppCompatImageView iconView,
                             AppCompatTextView detailText, AppCompatTextView valueText,
                             AppCompatTextView hintText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.detailText = detailText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() { return root; }
}
