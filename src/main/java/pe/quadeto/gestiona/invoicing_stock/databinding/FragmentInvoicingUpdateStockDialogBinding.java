/*
 * Gives the stock update dialog typed access to thirteen views of one inflated layout. They
 * include two ComponentBoxGeneric inputs with ivMinus and ivPlus icons, four text labels, btnSave,
 * ivClose, and the clLoading and clUpdateStock containers under the root. It stores the references
 * handed to its public constructor and returns rootView from getRoot, holding no other state.
 * Lookup and validation of these views happen outside this class.
 */
package pe.quadeto.gestiona.invoicing_stock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_update_stock_dialog layout. UpdateStockBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingUpdateStockDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * cbgFinalStock and cbgQuantity share the ComponentBoxGeneric type. In the constructor, final
   * stock comes first.
   */
  @NonNull
  public final ComponentBoxGeneric cbgFinalStock;

  @NonNull
  public final ComponentBoxGeneric cbgQuantity;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clUpdateStock;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvInitialStock;

  @NonNull
  public final AppCompatTextView tvMessageError;

  @NonNull
  public final AppCompatTextView tvProductNameAndMeasurement;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Parameters of the same type sit together: three ConstraintLayout, two ComponentBoxGeneric,
   * three AppCompatImageView and four AppCompatTextView. A swapped argument compiles and only
   * shows up as text or icons in the wrong place.
   */
  public FragmentInvoicingUpdateStockDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave, @NonNull ComponentBoxGeneric cbgFinalStock, @NonNull ComponentBoxGeneric cbgQuantity, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clUpdateStock, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus, @NonNull AppCompatTextView tvInitialStock, @NonNull AppCompatTextView tvMessageError, @NonNull AppCompatTextView tvProductNameAndMeasurement, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbgFinalStock = cbgFinalStock;
    this.cbgQuantity = cbgQuantity;
    this.clLoading = clLoading;
    this.clUpdateStock = clUpdateStock;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvInitialStock = tvInitialStock;
    this.tvMessageError = tvMessageError;
    this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
