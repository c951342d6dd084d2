/*
 * Holds the free product form and its root. The form has a plus button and five text boxes for
 * name, quantity, weight, weight measure and unit. It also has header and product layouts, a close
 * icon and a unit text.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the fragment_free_product layout. FreeProductBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentFreeProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final ComponentBoxGeneric cbgProductName;

  @NonNull
  public final ComponentBoxGeneric cbgProductQuantity;

  @NonNull
  public final ComponentBoxGeneric cbgProductWeight;

  @NonNull
  public final ComponentBoxGeneric cbgProductWeightMeasure;

  /**
   * A ComponentBoxGeneric, separate from tvUnitProduct, which is a plain AppCompatTextView.
   */
  @NonNull
  public final ComponentBoxGeneric cbgUnitProduct;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvUnitProduct;

  /**
   * The five ComponentBoxGeneric parameters run together, name first and unit last. Two boxes
   * swapped at the call compile and bind to the wrong field.
   */
  public FragmentFreeProductBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPlus, @NonNull ComponentBoxGeneric cbgProductName, @NonNull ComponentBoxGeneric cbgProductQuantity, @NonNull ComponentBoxGeneric cbgProductWeight, @NonNull ComponentBoxGeneric cbgProductWeightMeasure, @NonNull ComponentBoxGeneric cbgUnitProduct, @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clProduct, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvUnitProduct) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.cbgProductName = cbgProductName;
    this.cbgProductQuantity = cbgProductQuantity;
    this.cbgProductWeight = cbgProductWeight;
    this.cbgProductWeightMeasure = cbgProductWeightMeasure;
    this.cbgUnitProduct = cbgUnitProduct;
    this.clHeader = clHeader;
    this.clProduct = clProduct;
    this.ivClose = ivClose;
    this.tvUnitProduct = tvUnitProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed first to the constructor.
    return rootView;
  }
}
