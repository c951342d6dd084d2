/*
 * Stores the delivery-now layout's views, eleven constructor arguments in all, and exposes three
 * of them a second time as btnBack, btnMain and rvDeliveryPlace. The aliases hold the same
 * references, so code using the screen's names and code using the layout names act on the same
 * widgets. There is no lookup or check here.
 */
package app.ui.binding5;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the fragment_invoicing_delivery_now layout. FragmentBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingDeliveryNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ComponentBoxGeneric cbgAddressDelivery;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final ComponentBoxGeneric cbgInfo;

  @NonNull
  public final ComponentBoxGeneric cbgReference;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvGenericTypeV3;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  @NonNull
  public final AppCompatTextView tvTitleDeliveryData;

  /** The same views under the names the delivery-now screen reads. */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Alias of btnContinue. Both fields hold the one button passed second to the constructor.
   */
  @NonNull
  public final AppCompatButton btnMain;

  /**
   * Alias of rvGenericTypeV3, the same list instance.
   */
  @NonNull
  public final RecyclerView rvDeliveryPlace;

  /**
   * Four ComponentBoxGeneric parameters follow btnContinue in the order address, date, info,
   * reference. Another order still compiles but puts the wrong box in each field.
   */
  public FragmentInvoicingDeliveryNowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ComponentBoxGeneric cbgAddressDelivery, @NonNull ComponentBoxGeneric cbgDate, @NonNull ComponentBoxGeneric cbgInfo, @NonNull ComponentBoxGeneric cbgReference, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvGenericTypeV3, @NonNull AppCompatTextView tvTitleDate, @NonNull AppCompatTextView tvTitleDeliveryData) {
    // Aliases are set first, from the parameters rather than the fields, so their order among the
    // other assignments does not matter.
    this.btnBack = ivClose;
    this.btnMain = btnContinue;
    this.rvDeliveryPlace = rvGenericTypeV3;
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbgAddressDelivery = cbgAddressDelivery;
    this.cbgDate = cbgDate;
    this.cbgInfo = cbgInfo;
    this.cbgReference = cbgReference;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvGenericTypeV3 = rvGenericTypeV3;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleDeliveryData = tvTitleDeliveryData;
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
