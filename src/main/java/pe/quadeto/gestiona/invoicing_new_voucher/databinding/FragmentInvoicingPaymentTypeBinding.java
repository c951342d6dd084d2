package pe.quadeto.gestiona.invoicing_new_voucher.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_payment_type layout. invoicing.payment.ui.InvoicingPaymentBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingPaymentTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  public FragmentInvoicingPaymentTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
