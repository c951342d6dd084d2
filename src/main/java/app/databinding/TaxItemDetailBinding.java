/*
 * Binds the tax_item_detail layout: inflate creates the view tree, and bind looks up each child by
 * id and fills the fields. The six constructor views are final, while labelButton and
 * stepperIndicator are mutable and bind sets them after construction. Unlike
 * TaxItemSummaryBinding, no lookup is checked, so any view missing from the layout is left null.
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

public final class TaxItemDetailBinding
        implements ViewBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView amountView;
    public final AppCompatTextView footerView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public TaxItemDetailBinding(ConstraintLayout root, AppCompatTextView titleView, AppCompatButton actionButton, AppCompatImageView imageView, AppCompatTextView subtitleView, AppCompatTextView amountView, AppCompatTextView footerView) {

        this.root = root;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The step label and indicator InvoicingTooltipStepFiveFragment reads; set by bind. */
    public AppCompatTextView labelButton;
    public ProgressBar stepperIndicator;

    public static TaxItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and then added by hand, so attachToParent
        // alone decides attachment; parent must be non-null when that flag is true.
        View root = inflater.inflate(R.layout.tax_item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaxItemDetailBinding bind(View rootView) {
        // findChildViewById returns null for an id it cannot find, and that null goes straight
        // into the constructor. The cast throws ClassCastException if rootView is not a
        // ConstraintLayout.
        TaxItemDetailBinding binding = new TaxItemDetailBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.titleView),
                ViewBindings.findChildViewById(rootView, R.id.actionButton),
                ViewBindings.findChildViewById(rootView, R.id.imageView),
                ViewBindings.findChildViewById(rootView, R.id.subtitleView),
                ViewBindings.findChildViewById(rootView, R.id.amountView),
                ViewBindings.findChildViewById(rootView, R.id.footerView));
        // These two are assigned after construction because the constructor takes only the six
        // shared views.
        binding.labelButton = ViewBindings.findChildViewById(rootView, R.id.labelButton);
        binding.stepperIndicator = ViewBindings.findChildViewById(rootView, R.id.stepperIndicator);
        return binding;
    }
}
