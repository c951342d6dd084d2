/*
 * Stores the vouchers screen's five views: the root, a ComponentDateType period field, a loading
 * overlay, the voucher list and its refresh layout. The constructor only assigns them, and getRoot
 * returns the root.
 */
package app.ui.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pe.quadeto.gestiona.common.component.ComponentDateType;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_vouchers layout. VouchersBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class VouchersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComponentDateType cfdPeriod;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final SwipeRefreshLayout srlVoucher;

  /**
   * Takes rootView, cfdPeriod, clLoading, rvVouchers, srlVoucher in that order. Swapping rootView
   * and clLoading, which share a type, compiles but binds the wrong views.
   */
  public VouchersBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType cfdPeriod, @NonNull ConstraintLayout clLoading, @NonNull RecyclerView rvVouchers, @NonNull SwipeRefreshLayout srlVoucher) {
    this.rootView = rootView;
    this.cfdPeriod = cfdPeriod;
    this.clLoading = clLoading;
    this.rvVouchers = rvVouchers;
    this.srlVoucher = srlVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the first constructor argument as the root of this tree.
    return rootView;
  }
}
