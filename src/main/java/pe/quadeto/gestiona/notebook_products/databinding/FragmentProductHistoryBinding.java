/*
 * Gathers the product history screen's root and eight child views and hands them to the screen as
 * public final fields. Among them are a swipe-refresh wrapper, a list, and the product's code,
 * name and stock texts. It does no lookup or inflation itself: all nine views are passed to the
 * constructor, and getRoot returns the root it was given.
 */
package pe.quadeto.gestiona.notebook_products.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the product history screen (layout fragment_product_history). The views are found by
 * productHistory.ProductHistoryBindingInflater.
 */
public final class FragmentProductHistoryBinding implements ViewBinding {

    /**
     * Private, reachable only through getRoot.
     */
    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    ConstraintLayout clLoading;

    public final @NonNull
    AppCompatImageView ivBack;

    public final @NonNull
    RecyclerView rvProductHistory;

    public final @NonNull
    SwipeRefreshLayout srlProductHistory;

    public final @NonNull
    AppCompatTextView tvProductCode;

    public final @NonNull
    AppCompatTextView tvProductName;

    public final @NonNull
    AppCompatTextView tvSeeDetails;

    public final @NonNull
    AppCompatTextView tvStock;

    public FragmentProductHistoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoading,
            @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView rvProductHistory,
            @NonNull SwipeRefreshLayout srlProductHistory,
            @NonNull AppCompatTextView tvProductCode,
            @NonNull AppCompatTextView tvProductName,
            @NonNull AppCompatTextView tvSeeDetails,
            @NonNull AppCompatTextView tvStock) {
        this.rootView = rootView;
        this.clLoading = clLoading;
        this.ivBack = ivBack;
        this.rvProductHistory = rvProductHistory;
        this.srlProductHistory = srlProductHistory;
        this.tvProductCode = tvProductCode;
        this.tvProductName = tvProductName;
        this.tvSeeDetails = tvSeeDetails;
        this.tvStock = tvStock;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
