/*
 * Holds the views of a voucher detail section as plain final fields, together with a variant
 * number. Unlike the inflating bindings it looks nothing up: whoever constructs it supplies every
 * view, and getRoot simply returns the root given.
 */
package app.ui.voucher;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Voucher section of a delivery detail (item_detail_voucher_type): header with arrow and title, and
 * a body with the voucher code, issue date, total and the linked quotation.
 */
public final class VoucherTypeDetailBinding implements ViewBinding {
    /**
     * Stored exactly as passed; nothing in this class reads or checks it.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout header;
    public final AppCompatImageView arrow;
    public final LinearLayout body;
    public final AppCompatTextView code;
    public final AppCompatTextView quote;
    public final AppCompatTextView date;
    public final AppCompatTextView quoteIcon;
    public final AppCompatTextView title;
    public final AppCompatTextView total;

    /**
     * Copies each argument into its field with no null checks. variant comes last in the parameter
     * list although it is the first field.
     */
    public VoucherTypeDetailBinding(ConstraintLayout root, ConstraintLayout header, AppCompatImageView arrow,
            LinearLayout body, AppCompatTextView code, AppCompatTextView quote, AppCompatTextView date,
            AppCompatTextView quoteIcon, AppCompatTextView title, AppCompatTextView total, int variant) {
        this.variant = variant;
        this.root = root;
        this.header = header;
        this.arrow = arrow;
        this.body = body;
        this.code = code;
        this.quote = quote;
        this.date = date;
        this.quoteIcon = quoteIcon;
        this.title = title;
        this.total = total;
    }

    /**
     * Declared as View, though it returns the root ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
