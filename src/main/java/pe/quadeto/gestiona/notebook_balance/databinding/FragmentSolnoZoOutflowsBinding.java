/*
 * Holds a balance screen's views, handed in already found through the public constructor and kept
 * in final fields. They are a period picker, four ConstraintLayouts counting the root, two image
 * views, a RecyclerView, a SwipeRefreshLayout and three text views. getRoot returns the root
 * ConstraintLayout for the screen to show.
 */
package pe.quadeto.gestiona.notebook_balance.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Binding for the balance outflows screen (layout fragment_notebook_balance_outflows). The views are found by
 * notebook.balance.outflows.OutflowsBindingInflater.
 */
public final class FragmentSolnoZoOutflowsBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    ComponentDateType cfdPeriod;

    public final @NonNull
    ConstraintLayout clEmpty;

    public final @NonNull
    ConstraintLayout clFilterByRange;

    public final @NonNull
    ConstraintLayout clLoading;

    public final @NonNull
    AppCompatImageView ivBack;

    public final @NonNull
    AppCompatImageView ivEmpty;

    public final @NonNull
    RecyclerView rvBalances;

    public final @NonNull
    SwipeRefreshLayout srlBalance;

    public final @NonNull
    AppCompatTextView tvNumber;

    public final @NonNull
    AppCompatTextView tvSubTitleEmpty;

    public final @NonNull
    AppCompatTextView tvTitleEmpty;

    /**
     * The twelve arguments follow the field order, alphabetical after rootView. Four are
     * ConstraintLayouts and three are AppCompatTextViews, so swapping two of a kind, say clEmpty
     * and clLoading, still compiles but binds each name to the other view. Keep the caller's order
     * matched to these names.
     */
    public FragmentSolnoZoOutflowsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ComponentDateType cfdPeriod,
            @NonNull ConstraintLayout clEmpty,
            @NonNull ConstraintLayout clFilterByRange,
            @NonNull ConstraintLayout clLoading,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivEmpty,
            @NonNull RecyclerView rvBalances,
            @NonNull SwipeRefreshLayout srlBalance,
            @NonNull AppCompatTextView tvNumber,
            @NonNull AppCompatTextView tvSubTitleEmpty,
            @NonNull AppCompatTextView tvTitleEmpty) {
        this.rootView = rootView;
        this.cfdPeriod = cfdPeriod;
        this.clEmpty = clEmpty;
        this.clFilterByRange = clFilterByRange;
        this.clLoading = clLoading;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.rvBalances = rvBalances;
        this.srlBalance = srlBalance;
        this.tvNumber = tvNumber;
        this.tvSubTitleEmpty = tvSubTitleEmpty;
        this.tvTitleEmpty = tvTitleEmpty;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, because the field is final and set only in
        // the constructor.
        return rootView;
    }
}
