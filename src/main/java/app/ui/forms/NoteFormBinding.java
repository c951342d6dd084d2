package app.ui.forms;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Like HeaderFormBinding, but noteText takes valueText's place. All fields are final.
 */
public final class NoteFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView hintText;

    /**
     * Four AppCompatTextView arguments: a swapped pair still compiles and binds the wrong views.
     */
    public NoteFormBinding(ConstraintLayout root, AppCompatTextView titleText,
                           AppCompatButton actionButton, AppCompatImageView iconView,
                           AppCompatTextView labelText, AppCompatTextView noteText,
                           AppCompatTextView hintText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelText = labelText;
        this.noteText = noteText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() { return root; }
}
