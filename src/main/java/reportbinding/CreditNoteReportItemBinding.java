/*
 * Holds row views that are already found as final fields, so the report adapter can fill the texts
 * without looking them up again. getRoot hands ViewBinding users the row's LinearLayout.
 */
package reportbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A notebook document report row (DetailAdapter type 0): the card, its detail arrow and the texts.
 * DetailAdapter finds the views and passes them in this order; variant records which row built it.
 */
public final class CreditNoteReportItemBinding implements ViewBinding {

    /**
     * Stored exactly as given, with no range check; nothing in this class branches on it.
     */
    public final int variant;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final AppCompatImageView viewDetail;
    @NonNull
    public final AppCompatTextView tvClient;
    @NonNull
    public final AppCompatTextView tvCode;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvTimeAndType;
    @NonNull
    public final AppCompatTextView tvTotal;
    @NonNull
    public final AppCompatTextView tvPayment;

    public CreditNoteReportItemBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout clContainer,
            @NonNull AppCompatImageView viewDetail, @NonNull AppCompatTextView tvClient, @NonNull AppCompatTextView tvCode,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTimeAndType, @NonNull AppCompatTextView tvTotal,
            @NonNull AppCompatTextView tvPayment, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.clContainer = clContainer;
        this.viewDetail = viewDetail;
        this.tvClient = tvClient;
        this.tvCode = tvCode;
        this.tvDate = tvDate;
        this.tvTimeAndType = tvTimeAndType;
        this.tvTotal = tvTotal;
        this.tvPayment = tvPayment;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout rather than clContainer, so the LinearLayout is the view that stands
        // for the whole row.
        return rootLayout;
    }
}
