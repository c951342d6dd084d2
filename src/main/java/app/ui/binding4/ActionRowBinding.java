package app.ui.binding4;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a credit-note product row (item_credit_note_product_v3). CreditNoteProductAdapter finds
 * every view and passes them in layout order; the layout root comes first and again as the row
 * container.
 */
public final class ActionRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnQuantity;

    @NonNull
    public final CheckBox cbProduct;

    @NonNull
    public final AppCompatImageView ivDot;

    @NonNull
    public final AppCompatImageView ivMinus;

    @NonNull
    public final AppCompatImageView ivPlus;

    @NonNull
    public final AppCompatTextView tvBrand;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvIgv;

    @NonNull
    public final AppCompatTextView tvProductNameAndMeasurement;

    @NonNull
    public final AppCompatTextView tvTitleProduct;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final View vFirstLine;

    @NonNull
    public final View vSecondLine;

    public ActionRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnQuantity,
            @NonNull CheckBox cbProduct, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView ivDot, @NonNull AppCompatImageView ivMinus,
            @NonNull AppCompatImageView ivPlus, @NonNull AppCompatTextView tvBrand,
            @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvIgv,
            @NonNull AppCompatTextView tvProductNameAndMeasurement,
            @NonNull AppCompatTextView tvTitleProduct, @NonNull AppCompatTextView tvTotal,
            @NonNull AppCompatTextView tvUnit, @NonNull View vFirstLine, @NonNull View vSecondLine) {
        this.root = root;
        this.btnQuantity = btnQuantity;
        this.cbProduct = cbProduct;
        this.ivDot = ivDot;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.tvBrand = tvBrand;
        this.tvDiscount = tvDiscount;
        this.tvIgv = tvIgv;
        this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
        this.tvTitleProduct = tvTitleProduct;
        this.tvTotal = tvTotal;
        this.tvUnit = tvUnit;
        this.vFirstLine = vFirstLine;
        this.vSecondLine = vSecondLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
