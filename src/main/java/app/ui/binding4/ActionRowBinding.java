package app.ui.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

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

    /*
     * The purchase-order summary row (MultiTypeAdapter type 12, LinkItemHolder) reads its views
     * under these letters: c the header, d its arrow, e legal name, f code, g issue date, h voucher
     * type, i payment date, j total, k RUC, l the detail block, m adviser, n issue-date label, o
     * payment-date label, p title, q payment way. Its header takes the row click (actionView).
     */
    public View actionView;
    public ConstraintLayout c;
    public AppCompatImageView d;
    public AppCompatTextView e;
    public AppCompatTextView f;
    public AppCompatTextView g;
    public AppCompatTextView h;
    public AppCompatTextView i;
    public AppCompatTextView j;
    public AppCompatTextView k;
    public LinearLayout l;
    public AppCompatTextView m;
    public AppCompatTextView n;
    public AppCompatTextView o;
    public AppCompatTextView p;
    public AppCompatTextView q;

    /**
     * The purchase-order summary row: the credit-note fields stay null.
     */
    public ActionRowBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout c,
            @NonNull AppCompatImageView d,
            @NonNull AppCompatTextView e,
            @NonNull AppCompatTextView f,
            @NonNull AppCompatTextView g,
            @NonNull AppCompatTextView h,
            @NonNull AppCompatTextView i,
            @NonNull AppCompatTextView j,
            @NonNull AppCompatTextView k,
            @NonNull LinearLayout l,
            @NonNull AppCompatTextView m,
            @NonNull AppCompatTextView n,
            @NonNull AppCompatTextView o,
            @NonNull AppCompatTextView p,
            @NonNull AppCompatTextView q) {
        this(root, (AppCompatButton) null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.actionView = c;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
