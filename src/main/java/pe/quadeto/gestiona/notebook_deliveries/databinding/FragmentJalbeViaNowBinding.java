/*
 * Holds a delivery form's views, given already found and kept in final fields. They are a continue
 * button, four ComponentBoxGeneric fields, a loading panel, a close image, a RecyclerView and two
 * text views. getRoot returns the root for the screen to show.
 */
package pe.quadeto.gestiona.notebook_deliveries.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Binding for R.layout.fragment_notebook_delivery_now, the delivery made now. The views are found by
 * app.notebook3.JalbeViaNowBindingInflater.
 */
public final class FragmentJalbeViaNowBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    AppCompatButton btnContinue;

    /**
     * cbgAddressDelivery, cbgDate, cbgInfo and cbgReference are all ComponentBoxGeneric, the same
     * component the open-box dialog binds as cbgAmount.
     */
    public final @NonNull
    ComponentBoxGeneric cbgAddressDelivery;

    public final @NonNull
    ComponentBoxGeneric cbgDate;

    public final @NonNull
    ComponentBoxGeneric cbgInfo;

    public final @NonNull
    ComponentBoxGeneric cbgReference;

    public final @NonNull
    ConstraintLayout clLoading;

    public final @NonNull
    AppCompatImageView ivClose;

    public final @NonNull
    RecyclerView rvGenericTypeV3;

    public final @NonNull
    AppCompatTextView tvTitleDate;

    public final @NonNull
    AppCompatTextView tvTitleDeliveryData;

    /**
     * The eleven positional arguments follow the field order, alphabetical after rootView. The
     * four ComponentBoxGeneric arguments in a row are the easiest to swap: passing the date box as
     * cbgInfo compiles but binds the name cbgInfo to the date box.
     */
    public FragmentJalbeViaNowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnContinue,
            @NonNull ComponentBoxGeneric cbgAddressDelivery,
            @NonNull ComponentBoxGeneric cbgDate,
            @NonNull ComponentBoxGeneric cbgInfo,
            @NonNull ComponentBoxGeneric cbgReference,
            @NonNull ConstraintLayout clLoading,
            @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvGenericTypeV3,
            @NonNull AppCompatTextView tvTitleDate,
            @NonNull AppCompatTextView tvTitleDeliveryData) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cbgAddressDelivery = cbgAddressDelivery;
        this.cbgDate = cbgDate;
        this.cbgInfo = cbgInfo;
        this.cbgReference = cbgReference;
        this.clLoading = clLoading;
        this.ivClose = ivClose;
        this.rvGenericTypeV3 = rvGenericTypeV3;
        this.tvTitleDate = tvTitleDate;
        this.tvTitleDeliveryData = tvTitleDeliveryData;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
