/*
 * Gives typed access to six views of one inflated layout through public final fields fixed at
 * construction, with getRoot returning the root given to the constructor.
 */
package pe.quadeto.gestiona.invoicing_deliveries.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the fragment_invoicing_delivery_scheduled layout. InvoicingDeliveryScheduledBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingDeliveryScheduledBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRecordDelivery;

  /**
   * cbgDate and cbgInfo share the ComponentBoxGeneric type, and clLoading shares ConstraintLayout
   * with rootView, so only the constructor's argument order tells these apart.
   */
  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final ComponentBoxGeneric cbgInfo;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  public FragmentInvoicingDeliveryScheduledBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRecordDelivery, @NonNull ComponentBoxGeneric cbgDate, @NonNull ComponentBoxGeneric cbgInfo, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnRecordDelivery = btnRecordDelivery;
    this.cbgDate = cbgDate;
    this.cbgInfo = cbgInfo;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged; the ConstraintLayout return type lets callers use it
    // without a cast.
    return rootView;
  }
}
