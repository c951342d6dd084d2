/*
 * Binds the fragment_notebook_tooltip_step_four layout to typed fields and fills it with one
 * tooltip step. inflate builds the view tree and passes its root to bind, which finds each child
 * by id. loadViewTooltip then writes into those children, so it needs a binding whose views are
 * all non-null.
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

public final class DetailFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView detailText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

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

    public static DetailFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root while still using
        // parent for its layout parameters; the branch below adds it by hand, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_notebook_tooltip_step_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are fetched without checks, so a child absent from the layout gives a null field,
     * and rootView must be a ConstraintLayout or the cast throws.
     */
    public static DetailFormBinding bind(View rootView) {
        return new DetailFormBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.titleText),
                ViewBindings.findChildViewById(rootView, R.id.actionButton),
                ViewBindings.findChildViewById(rootView, R.id.iconView),
                ViewBindings.findChildViewById(rootView, R.id.detailText),
                ViewBindings.findChildViewById(rootView, R.id.valueText),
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
        // String.valueOf turns the step count into text; an int handed to setText would instead be
        // taken as a string resource id.
        valueText.setText(String.valueOf(totalSteps));
        hintText.setText(disabledTextId);
    }
}
