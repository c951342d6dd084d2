/*
 * Holds the views of one tabbed layout with its root and a caller-chosen variant: a label
 * container, an image view, a LinearLayout item container and fourteen text views. The single
 * constructor takes every view by position and stores it unchanged, with the variant as the last
 * argument. getRoot returns the root whatever the variant is.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TabbedBinding implements ViewBinding {
    /** Binding honek lotzen duen diseinuaren aldaera. */
    public final int variant;

    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clLabelContainer;

    @NonNull
    public final AppCompatImageView ivBalanceLabel;

    /**
     * llItemContainer is the only LinearLayout and ivBalanceLabel the only image view, so the
     * types stop these two from being mixed up with other arguments; mix-ups can still happen
     * among the text views, or between root and clLabelContainer.
     */
    @NonNull
    public final LinearLayout llItemContainer;

    @NonNull
    public final AppCompatTextView tvFilterEmpty;

    @NonNull
    public final AppCompatTextView tvFilterFairlyBalanced;

    @NonNull
    public final AppCompatTextView tvFilterHigh;

    @NonNull
    public final AppCompatTextView tvFilterImbalanced;

    @NonNull
    public final AppCompatTextView tvFilterLeftMarginMax;

    @NonNull
    public final AppCompatTextView tvFilterLow;

    @NonNull
    public final AppCompatTextView tvFilterMax;

    @NonNull
    public final AppCompatTextView tvFilterMaxGroup;

    @NonNull
    public final AppCompatTextView tvFilterMedium;

    @NonNull
    public final AppCompatTextView tvFilterNullified;

    @NonNull
    public final AppCompatTextView tvFilterOverflowMenu;

    @NonNull
    public final AppCompatTextView tvSyndicateCount;

    @NonNull
    public final AppCompatTextView tvSynthesisSpreadGtSummaryColumnName;

    @NonNull
    public final AppCompatTextView tvTreasurerHolder;

    /**
     * Fourteen AppCompatTextView parameters follow one another, so arguments passed in the wrong
     * order still compile. For example, swapping tvFilterHigh and tvFilterLow at the call site
     * gives each field the other's view, with no error at build time or run time.
     */
    public TabbedBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout clLabelContainer,
        @NonNull AppCompatImageView ivBalanceLabel,
        @NonNull LinearLayout llItemContainer,
        @NonNull AppCompatTextView tvFilterEmpty,
        @NonNull AppCompatTextView tvFilterFairlyBalanced,
        @NonNull AppCompatTextView tvFilterHigh,
        @NonNull AppCompatTextView tvFilterImbalanced,
        @NonNull AppCompatTextView tvFilterLeftMarginMax,
        @NonNull AppCompatTextView tvFilterLow,
        @NonNull AppCompatTextView tvFilterMax,
        @NonNull AppCompatTextView tvFilterMaxGroup,
        @NonNull AppCompatTextView tvFilterMedium,
        @NonNull AppCompatTextView tvFilterNullified,
        @NonNull AppCompatTextView tvFilterOverflowMenu,
        @NonNull AppCompatTextView tvSyndicateCount,
        @NonNull AppCompatTextView tvSynthesisSpreadGtSummaryColumnName,
        @NonNull AppCompatTextView tvTreasurerHolder,
        int variant) {
        // The variant is stored first but has no effect on any view field; only getRoot reads it.
        this.variant = variant;
        this.root = root;
        this.clLabelContainer = clLabelContainer;
        this.ivBalanceLabel = ivBalanceLabel;
        this.llItemContainer = llItemContainer;
        this.tvFilterEmpty = tvFilterEmpty;
        this.tvFilterFairlyBalanced = tvFilterFairlyBalanced;
        this.tvFilterHigh = tvFilterHigh;
        this.tvFilterImbalanced = tvFilterImbalanced;
        this.tvFilterLeftMarginMax = tvFilterLeftMarginMax;
        this.tvFilterLow = tvFilterLow;
        this.tvFilterMax = tvFilterMax;
        this.tvFilterMaxGroup = tvFilterMaxGroup;
        this.tvFilterMedium = tvFilterMedium;
        this.tvFilterNullified = tvFilterNullified;
        this.tvFilterOverflowMenu = tvFilterOverflowMenu;
        this.tvSyndicateCount = tvSyndicateCount;
        this.tvSynthesisSpreadGtSummaryColumnName = tvSynthesisSpreadGtSummaryColumnName;
        this.tvTreasurerHolder = tvTreasurerHolder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 0 and the default branch return the same root, so a caller cannot obtain a
        // different view by choosing the variant.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return root;
        }
    }
}
