/*
 * Gives typed access to seven views of one inflated layout, each held in a public final field set
 * once by the constructor, and getRoot returns the root it was given. Nothing here reads or
 * changes the views, so their state belongs entirely to the code that holds the binding.
 */
package pe.quadeto.gestiona.invoicing_indicators.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pe.quadeto.gestiona.common.component.ComponentDateType;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_indicator layout. InvoicingIndicatorBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ComponentDateType from the common component package, held under its own type so its methods
   * are reachable without a cast.
   */
  @NonNull
  public final ComponentDateType cfdPeriod;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final SwipeRefreshLayout srlIndicator;

  @NonNull
  public final AppCompatTextView tvTitleTypeBusiness;

  @NonNull
  public final AppCompatTextView tvTypeBusiness;

  /**
   * Two pairs share a type, rootView and clLoading as ConstraintLayout and tvTitleTypeBusiness and
   * tvTypeBusiness as AppCompatTextView, so only argument order keeps each pair straight.
   */
  public FragmentInvoicingIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType cfdPeriod, @NonNull ConstraintLayout clLoading, @NonNull RecyclerView rvIndicator, @NonNull SwipeRefreshLayout srlIndicator, @NonNull AppCompatTextView tvTitleTypeBusiness, @NonNull AppCompatTextView tvTypeBusiness) {
    this.rootView = rootView;
    this.cfdPeriod = cfdPeriod;
    this.clLoading = clLoading;
    this.rvIndicator = rvIndicator;
    this.srlIndicator = srlIndicator;
    this.tvTitleTypeBusiness = tvTitleTypeBusiness;
    this.tvTypeBusiness = tvTypeBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
