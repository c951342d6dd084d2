/*
 * Stores the voucher option dialog's views as final fields fixed at construction. getRoot serves
 * the outer ConstraintLayout through ViewBinding.
 */
package pe.quadeto.gestiona.invoicing_vouchers.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_voucher_option_dialog layout. VoucherOptionDialogBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentVoucherOptionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clPrint;

  @NonNull
  public final ConstraintLayout clSolsaRex;

  @NonNull
  public final ConstraintLayout clResendVoucher;

  @NonNull
  public final ConstraintLayout clScheduleDelivery;

  @NonNull
  public final ConstraintLayout clShareByWhatsapp;

  /**
   * vSpaceStart and vSpaceTop are typed as plain View, so only View members are reachable through
   * them without a cast.
   */
  @NonNull
  public final View vSpaceStart;

  @NonNull
  public final View vSpaceTop;

  /**
   * No null checks run here. The first eight parameters, rootView through clShareByWhatsapp, are
   * all ConstraintLayout, and the last two are both View, so the call must follow this exact
   * order. A swap compiles and silently pairs a field with the wrong view.
   */
  public FragmentVoucherOptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCredit, @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clPrint, @NonNull ConstraintLayout clSolsaRex, @NonNull ConstraintLayout clResendVoucher, @NonNull ConstraintLayout clScheduleDelivery, @NonNull ConstraintLayout clShareByWhatsapp, @NonNull View vSpaceStart, @NonNull View vSpaceTop) {
    this.rootView = rootView;
    this.clCredit = clCredit;
    this.clDownload = clDownload;
    this.clPrint = clPrint;
    this.clSolsaRex = clSolsaRex;
    this.clResendVoucher = clResendVoucher;
    this.clScheduleDelivery = clScheduleDelivery;
    this.clShareByWhatsapp = clShareByWhatsapp;
    this.vSpaceStart = vSpaceStart;
    this.vSpaceTop = vSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the first constructor argument on every call.
    return rootView;
  }
}
