/*
 * Gives typed access to eight views of one inflated layout through public final fields set once in
 * the constructor, and returns the root through getRoot as ViewBinding requires. The binding adds
 * no behavior of its own; the code holding it reads and drives the views directly.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_direct layout. DirectBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingDirectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ComponentBoxGeneric cbgObservations;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * A ComponentWayToPay from the common wayToPay component package, exposed under its own type.
   */
  @NonNull
  public final ComponentWayToPay cwpWayPay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Arguments are stored in the order given without checks; rootView and clLoading are both
   * ConstraintLayout, so swapping them still compiles.
   */
  public FragmentInvoicingDirectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ComponentBoxGeneric cbgObservations, @NonNull ConstraintLayout clLoading, @NonNull ComponentWayToPay cwpWayPay, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvPaymentMethods, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbgObservations = cbgObservations;
    this.clLoading = clLoading;
    this.cwpWayPay = cwpWayPay;
    this.ivBack = ivBack;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
