package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_calrato layout. ConfirmVoucherBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class ConfirmVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDownload;

  @NonNull
  public final AppCompatButton btnLinkDeliveryModuler;

  @NonNull
  public final AppCompatButton btnNewVoucher;

  @NonNull
  public final AppCompatImageButton btnPrint;

  @NonNull
  public final AppCompatImageButton btnWhatsapp;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSummary;

  @NonNull
  public final AppCompatTextView tvNumberCode;

  @NonNull
  public final AppCompatTextView tvVoucherType;

  public ConfirmVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnDownload, @NonNull AppCompatButton btnLinkDeliveryModuler, @NonNull AppCompatButton btnNewVoucher, @NonNull AppCompatImageButton btnPrint, @NonNull AppCompatImageButton btnWhatsapp, @NonNull ConstraintLayout clLoading, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSummary, @NonNull AppCompatTextView tvNumberCode, @NonNull AppCompatTextView tvVoucherType) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnLinkDeliveryModuler = btnLinkDeliveryModuler;
    this.btnNewVoucher = btnNewVoucher;
    this.btnPrint = btnPrint;
    this.btnWhatsapp = btnWhatsapp;
    this.clLoading = clLoading;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.ivSummary = ivSummary;
    this.tvNumberCode = tvNumberCode;
    this.tvVoucherType = tvVoucherType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
