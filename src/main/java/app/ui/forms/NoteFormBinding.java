/*
 * Binds the fragment_notebook_tooltip_step_nine layout to typed fields and fills it with one
 * tooltip step. inflate creates the views and passes the root to bind, which finds each child by
 * id. loadViewTooltip then writes the step's title, action, icon, step count and hint into them;
 * noteText is bound but never written here.
 */
package app.ui.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

public final class NoteFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView hintText;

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

    public static NoteFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout parameters and returns this layout's root; the
        // branch below does the attaching with addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notebook_tooltip_step_nine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoteFormBinding bind(View rootView) {
        // No child is checked for null, so a missing id leaves its field null until
        // loadViewTooltip dereferences it; a root that is not a ConstraintLayout fails this cast.
        return new NoteFormBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.titleText),
                ViewBindings.findChildViewById(rootView, R.id.actionButton),
                ViewBindings.findChildViewById(rootView, R.id.iconView),
                ViewBindings.findChildViewById(rootView, R.id.labelText),
                ViewBindings.findChildViewById(rootView, R.id.noteText),
                ViewBindings.findChildViewById(rootView, R.id.hintText));
    }

    /**
     * Fills a notebook tour step: its title, action label and icon, the step total in valueText
     * or labelText, and the disabled label in hintText.
     */
    public void loadViewTooltip(int totalSteps, String title, String action, int iconId, int disabledTextId) {
        titleText.setText(title);
        actionButton.setText(action);
        iconView.setImageResource(iconId);
        // The count goes into labelText as text; the int overload of setText would look the number
        // up as a string resource instead.
        labelText.setText(String.valueOf(totalSteps));
        hintText.setText(disabledTextId);
    }
}
