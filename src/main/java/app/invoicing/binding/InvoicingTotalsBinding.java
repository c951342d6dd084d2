/*
 * Binds a layout holding four text views under a ConstraintLayout root. inflate creates the layout
 * detached from the parent, attaches it by hand when asked, and then passes it to bind. bind looks
 * up each child by id in turn and builds the binding only when all four are found; otherwise it
 * throws.
 */
package app.invoicing.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.R;
import androidx.viewbinding.ViewBindings;

public final class InvoicingTotalsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView footerText;

    public InvoicingTotalsBinding(final ConstraintLayout root, final AppCompatTextView labelText, final AppCompatTextView valueText, final AppCompatTextView noteText, final AppCompatTextView footerText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static InvoicingTotalsBinding bind(View view) {
        // id is reassigned before each lookup, so on failure the message names the first missing
        // view. For example, if labelText and valueText are found but noteText is not, the
        // exception names R.id.noteText and footerText is never searched for.
        int id = R.id.labelText;
        AppCompatTextView labelText = ViewBindings.findChildViewById(view, id);
        if (labelText != null) {
            id = R.id.valueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText != null) {
                id = R.id.noteText;
                AppCompatTextView noteText = ViewBindings.findChildViewById(view, id);
                if (noteText != null) {
                    id = R.id.footerText;
                    AppCompatTextView footerText = ViewBindings.findChildViewById(view, id);
                    if (footerText != null) {
                        // The cast assumes the bound view itself is a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new InvoicingTotalsBinding((ConstraintLayout) view, labelText, valueText, noteText, footerText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InvoicingTotalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent,
        // which is what bind needs. The addView below then gives the same attachment, and it
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_no_permissions_notebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
