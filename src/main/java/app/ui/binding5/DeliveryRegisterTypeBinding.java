/*
 * Holds the register section's views plus an int variant. The constructor only stores its eleven
 * arguments, each in the final field of the same name, and getRoot returns root.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Register section of a notebook delivery detail: header, arrow, body, title, and the register code, linked voucher, date and total.
 */
public final class DeliveryRegisterTypeBinding implements ViewBinding {
    /**
     * Stored as passed, last in the constructor. No code here gives it a range or reads it.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView arrowImage;
    public final LinearLayout listLayout;
    public final AppCompatTextView codeRegisterTypeText;
    public final AppCompatTextView voucherRegisterTypeText;
    public final AppCompatTextView currentDateText;
    public final AppCompatTextView documentCorrelativeText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    /**
     * Six TextView parameters come in a row: code, voucher, current date, document correlative,
     * title, value. Swapping two of them compiles without error but shows each value in the
     * other's view.
     */
    public DeliveryRegisterTypeBinding(ConstraintLayout root, ConstraintLayout headerLayout, AppCompatImageView arrowImage, LinearLayout listLayout, AppCompatTextView codeRegisterTypeText, AppCompatTextView voucherRegisterTypeText, AppCompatTextView currentDateText, AppCompatTextView documentCorrelativeText, AppCompatTextView titleText, AppCompatTextView valueText, int variant) {
        this.variant = variant;
        this.root = root;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.listLayout = listLayout;
        this.codeRegisterTypeText = codeRegisterTypeText;
        this.voucherRegisterTypeText = voucherRegisterTypeText;
        this.currentDateText = currentDateText;
        this.documentCorrelativeText = documentCorrelativeText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Returns root typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
