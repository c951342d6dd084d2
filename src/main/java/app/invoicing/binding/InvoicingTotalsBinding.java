package app.invoicing.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import j2.a_2;

public final class InvoicingTotalsBinding implements a_2 {
    public final ConstraintLayout root;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView footerText;

    /**
     * All four text views share one type, so argument order alone decides which view each field
     * refers to. Nothing is checked for null.
     */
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
}
