/*
 * Stores the confirm screen's views: the root, three image buttons, one text button, a loading
 * overlay, two guidelines, the back image and two text views. It has no aliases and no lookup, and
 * the constructor assigns each of its eleven arguments to the field of the same name.
 */
package app.ui.binding5;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_delivery_confirm layout. DeliveryConfirmBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class InvoicingDeliveryConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDownload;

  @NonNull
  public final AppCompatButton btnGoDelivery;

  @NonNull
  public final AppCompatImageButton btnPrint;

  @NonNull
  public final AppCompatImageButton btnWhatsapp;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers. They are stored like the other
   * views even though they draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvDescriptionDelivery;

  @NonNull
  public final AppCompatTextView tvNumberCode;

  /**
   * btnDownload, btnPrint and btnWhatsapp share the type AppCompatImageButton and sit at positions
   * two, four and five, with btnGoDelivery between them. Swapping them compiles, so keep this
   * order.
   */
  public InvoicingDeliveryConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnDownload, @NonNull AppCompatButton btnGoDelivery, @NonNull AppCompatImageButton btnPrint, @NonNull AppCompatImageButton btnWhatsapp, @NonNull ConstraintLayout clLoading, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvDescriptionDelivery, @NonNull AppCompatTextView tvNumberCode) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnGoDelivery = btnGoDelivery;
    this.btnPrint = btnPrint;
    this.btnWhatsapp = btnWhatsapp;
    this.clLoading = clLoading;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.tvDescriptionDelivery = tvDescriptionDelivery;
    this.tvNumberCode = tvNumberCode;
  }

  /**
   * Returns the root passed first to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
