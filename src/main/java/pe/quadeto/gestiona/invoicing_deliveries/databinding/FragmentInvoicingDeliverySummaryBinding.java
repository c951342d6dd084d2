/*
 * Gives typed access to five views of one inflated layout; each public final field is assigned
 * once in the constructor, and getRoot returns the root unchanged.
 */
package pe.quadeto.gestiona.invoicing_deliveries.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_delivery_summary layout. InvoicingDeliverySummaryBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingDeliverySummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRecordDelivery;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A RecyclerView stored as given; no adapter or layout manager is attached here, so the screen
   * using this binding has to set them.
   */
  @NonNull
  public final RecyclerView rvSummaryDelivery;

  /**
   * Parameters are stored in declaration order with no checks; rootView and clLoading are both
   * ConstraintLayout, so swapping them compiles but makes getRoot return the wrong view.
   */
  public FragmentInvoicingDeliverySummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRecordDelivery, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvSummaryDelivery) {
    this.rootView = rootView;
    this.btnRecordDelivery = btnRecordDelivery;
    this.clLoading = clLoading;
    this.ivBack = ivBack;
    this.rvSummaryDelivery = rvSummaryDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
