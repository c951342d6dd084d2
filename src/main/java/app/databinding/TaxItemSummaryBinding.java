/*
 * Binds the tax_item_summary layout into nine final fields: the six views shared with the other
 * tax item bindings plus labelButton and stepperIndicator. inflate creates the tree and hands it
 * to bind. bind looks up each child in turn and fails fast with the resource name of the first
 * missing one, rather than building a binding with null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

public final class TaxItemSummaryBinding
        implements ViewBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView amountView;
    public final AppCompatTextView footerView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView labelButton;
    public final ProgressBar stepperIndicator;

    public TaxItemSummaryBinding(ConstraintLayout root, AppCompatTextView titleView, AppCompatButton actionButton, AppCompatImageView imageView, AppCompatTextView subtitleView, AppCompatTextView amountView, AppCompatTextView footerView, AppCompatTextView labelButton, ProgressBar stepperIndicator) {

        this.root = root;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.footerView = footerView;
        this.labelButton = labelButton;
        this.stepperIndicator = stepperIndicator;
    }

    public static TaxItemSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so attachToParent alone decides
        // attachment; parent must be non-null when that flag is true.
        View root = inflater.inflate(R.layout.tax_item_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaxItemSummaryBinding bind(View rootView) {
        int id;
        // The labelled block runs the lookups in order. Each null result breaks out with id still
        // holding the view that was missing, so the code after the block knows which one to
        // report.
        missingId: {
            // id is set before each lookup so it names the view being searched for when a break
            // happens. For example, if footerView is absent, the five earlier lookups succeed, id
            // equals R.id.footerView at the break, and the exception names that resource.
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.amountView;
            AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }
            id = R.id.footerView;
            AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.labelButton;
            AppCompatTextView labelButton = ViewBindings.findChildViewById(rootView, id);
            if (labelButton == null) {
                break missingId;
            }
            id = R.id.stepperIndicator;
            ProgressBar stepperIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepperIndicator == null) {
                break missingId;
            }
            // Reached only when all eight lookups found a view. The root cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new TaxItemSummaryBinding((ConstraintLayout) rootView, titleView, actionButton, imageView, subtitleView, amountView, footerView, labelButton, stepperIndicator);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
