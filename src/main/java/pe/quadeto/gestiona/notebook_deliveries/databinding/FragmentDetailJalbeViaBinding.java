/*
 * Holds a delivery detail screen's views, given already found and kept in final fields. They are a
 * button, two ConstraintLayout panels besides the root, a back image, a RecyclerView and a
 * SwipeRefreshLayout. getRoot returns that root for the screen to show.
 */
package pe.quadeto.gestiona.notebook_deliveries.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delivery detail (layout fragment_detail_notebook_delivery). The views are found by
 * notebook.delivery.detail.DetailDeliveryBindingInflater.
 */
public final class FragmentDetailJalbeViaBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    AppCompatButton btnDeliverPendingProducts;

    public final @NonNull
    ConstraintLayout clGenerate;

    public final @NonNull
    ConstraintLayout clLoading;

    public final @NonNull
    AppCompatImageView ivBack;

    public final @NonNull
    RecyclerView rvDetailJalbeVia;

    public final @NonNull
    SwipeRefreshLayout srlJalbeViaDetail;

    /**
     * The seven positional arguments follow the field order. clGenerate and clLoading share a type
     * with rootView, so a swap among those three compiles but binds the wrong layout, and a swap
     * involving rootView changes what getRoot returns.
     */
    public FragmentDetailJalbeViaBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDeliverPendingProducts,
            @NonNull ConstraintLayout clGenerate,
            @NonNull ConstraintLayout clLoading,
            @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView rvDetailJalbeVia,
            @NonNull SwipeRefreshLayout srlJalbeViaDetail) {
        this.rootView = rootView;
        this.btnDeliverPendingProducts = btnDeliverPendingProducts;
        this.clGenerate = clGenerate;
        this.clLoading = clLoading;
        this.ivBack = ivBack;
        this.rvDetailJalbeVia = rvDetailJalbeVia;
        this.srlJalbeViaDetail = srlJalbeViaDetail;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
