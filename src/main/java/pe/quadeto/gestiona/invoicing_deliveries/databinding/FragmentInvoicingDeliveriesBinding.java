/*
 * Gives typed access to eleven views of one inflated layout. Each public final field holds one
 * view, is set once by the constructor and is never reassigned, and getRoot returns the root
 * passed in. Nothing is looked up or checked here, so the object is only as correct as the
 * arguments it receives.
 */
package pe.quadeto.gestiona.invoicing_deliveries.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Holds the views of the fragment_invoicing_deliveries layout. FragmentInvoicingDeliveriesBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingDeliveriesBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns this same object, typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLoadingTotal;

  @NonNull
  public final AppCompatImageView ivCleanRange;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvInvoicingDelivery;

  /**
   * A ComponentSpinner from the common component package, not a platform spinner, so callers work
   * with that class's own methods.
   */
  @NonNull
  public final ComponentSpinner sPeriod;

  @NonNull
  public final SwipeRefreshLayout srlInvoicingDelivery;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatTextView tvSubTitleEmpty;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  public FragmentInvoicingDeliveriesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clLoadingTotal, @NonNull AppCompatImageView ivCleanRange, @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvInvoicingDelivery, @NonNull ComponentSpinner sPeriod, @NonNull SwipeRefreshLayout srlInvoicingDelivery, @NonNull AppCompatTextView tvRange, @NonNull AppCompatTextView tvSubTitleEmpty, @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clLoadingTotal = clLoadingTotal;
    this.ivCleanRange = ivCleanRange;
    this.ivEmpty = ivEmpty;
    this.rvInvoicingDelivery = rvInvoicingDelivery;
    this.sPeriod = sPeriod;
    this.srlInvoicingDelivery = srlInvoicingDelivery;
    this.tvRange = tvRange;
    this.tvSubTitleEmpty = tvSubTitleEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
