/*
 * Stores the select-type screen's six views: root, continue button, two loading overlays, close
 * image and the reason list. The constructor only assigns them, with no aliases, lookups or
 * checks.
 */
package app.ui.binding5;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_delivery_select_type layout. InvoicingDeliverySelectTypeInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class InvoicingDeliverySelectTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvReason;

  /**
   * rootView, clInitLoading and clLoading are all ConstraintLayout, at positions one, three and
   * four. Mixing them up compiles but stores the wrong view in each field.
   */
  public InvoicingDeliverySelectTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clInitLoading, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvReason) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clInitLoading = clInitLoading;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvReason = rvReason;
  }

  /**
   * Returns the first constructor argument as the root of this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
