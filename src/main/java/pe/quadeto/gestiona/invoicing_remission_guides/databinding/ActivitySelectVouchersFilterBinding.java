/*
 * Holds the vouchers filter screen's root and seven views as public final fields: a filter button,
 * a date box, a container, a close icon, the voucher list and two clean texts.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the activity_select_vouchers_filter layout. SelectVouchersFilterBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class ActivitySelectVouchersFilterBinding implements ViewBinding {
  /**
   * The root is public here, so the caller can read it directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final AppCompatTextView tvCleanFilters;

  /**
   * tvClean and tvCleanFilters share a type, as do rootView and clContainer. Swapping either pair
   * at the call compiles and silently binds the wrong view.
   */
  public ActivitySelectVouchersFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFilter, @NonNull ComponentBoxGeneric cbgDate, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvVoucher, @NonNull AppCompatTextView tvClean, @NonNull AppCompatTextView tvCleanFilters) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.cbgDate = cbgDate;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.rvVoucher = rvVoucher;
    this.tvClean = tvClean;
    this.tvCleanFilters = tvCleanFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the rootView passed in, the same object as the public field.
    return rootView;
  }
}
