/*
 * Holds a delivery summary screen's root and four child views, given already found and kept in
 * final fields. getRoot returns the root for display.
 */
package pe.quadeto.gestiona.notebook_deliveries.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delivery summary (layout fragment_notebook_delivery_summary). The views are found by
 * deliverysummary.InflateBindingFunction.
 */
public final class FragmentJalbeViaSummaryBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    AppCompatButton btnRecordDelivery;

    public final @NonNull
    ConstraintLayout clLoading;

    public final @NonNull
    AppCompatImageView ivBack;

    public final @NonNull
    RecyclerView rvSummaryDelivery;

    /**
     * The five positional arguments follow the field order. rootView and clLoading are both
     * ConstraintLayouts, so swapping them compiles but makes getRoot return the loading panel.
     */
    public FragmentJalbeViaSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnRecordDelivery,
            @NonNull ConstraintLayout clLoading,
            @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView rvSummaryDelivery) {
        this.rootView = rootView;
        this.btnRecordDelivery = btnRecordDelivery;
        this.clLoading = clLoading;
        this.ivBack = ivBack;
        this.rvSummaryDelivery = rvSummaryDelivery;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
