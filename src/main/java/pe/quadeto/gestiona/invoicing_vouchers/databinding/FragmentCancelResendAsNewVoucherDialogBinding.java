package pe.quadeto.gestiona.invoicing_vouchers.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_cancel_resend_as_new_voucher_dialog layout. CancelResendAsNewVoucherBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentCancelResendAsNewVoucherDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnCancel;

  public FragmentCancelResendAsNewVoucherDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnCancel) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
