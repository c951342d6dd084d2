/*
 * Gives typed access to eleven views of one inflated layout. Each public final field is assigned
 * once by the constructor and never changed, and getRoot returns the root view it was given. The
 * class keeps no other state and does no lookups of its own.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the activity_invoicing_free_product layout. ActivityBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class ActivityInvoicingFreeProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlus;

  /**
   * Four fields share the ComponentBoxGeneric type, so the constructor's parameter order alone
   * decides which box lands in which field.
   */
  @NonNull
  public final ComponentBoxGeneric cbgBuyPrice;

  @NonNull
  public final ComponentBoxGeneric cbgProductName;

  @NonNull
  public final ComponentBoxGeneric cbgQuantity;

  @NonNull
  public final ComponentBoxGeneric cbgSalePrice;

  /**
   * Together with rootView, five fields are ConstraintLayout; a misordered argument among them
   * compiles and only shows up at run time as the wrong view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  public ActivityInvoicingFreeProductBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPlus, @NonNull ComponentBoxGeneric cbgBuyPrice, @NonNull ComponentBoxGeneric cbgProductName, @NonNull ComponentBoxGeneric cbgQuantity, @NonNull ComponentBoxGeneric cbgSalePrice, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clProduct, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.cbgBuyPrice = cbgBuyPrice;
    this.cbgProductName = cbgProductName;
    this.cbgQuantity = cbgQuantity;
    this.cbgSalePrice = cbgSalePrice;
    this.clContainer = clContainer;
    this.clHeader = clHeader;
    this.clLoading = clLoading;
    this.clProduct = clProduct;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned as stored; no view is created or inflated again here.
    return rootView;
  }
}
