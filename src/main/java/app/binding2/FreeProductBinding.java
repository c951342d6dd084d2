package app.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the fragment_free_product layout that FreeProductFragment uses, in the order
 * FreeProductBindingInflater looks them up (b btnPlus, c name, d quantity, e weight, f weight measure,
 * g unit, h header, i product, j close, k unit text). FreeProductTextWatcher reads the four watched
 * boxes under their input names.
 */
public final class FreeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton b;

  @NonNull
  public final ComponentBoxGeneric c;

  @NonNull
  public final ComponentBoxGeneric d;

  @NonNull
  public final ComponentBoxGeneric e;

  @NonNull
  public final ComponentBoxGeneric f;

  @NonNull
  public final ComponentBoxGeneric g;

  @NonNull
  public final ConstraintLayout h;

  @NonNull
  public final ConstraintLayout i;

  @NonNull
  public final AppCompatImageView j;

  @NonNull
  public final AppCompatTextView k;

  @NonNull
  public final ComponentBoxGeneric productNameInput;

  @NonNull
  public final ComponentBoxGeneric productQuantityInput;

  @NonNull
  public final ComponentBoxGeneric productExtraInput;

  @NonNull
  public final ComponentBoxGeneric productWeightInput;

  /** The boxes under the names the free product's click handler and unit result read. */
  @NonNull
  public final ComponentBoxGeneric cbgProductName;

  @NonNull
  public final ComponentBoxGeneric cbgProductQuantity;

  @NonNull
  public final ComponentBoxGeneric cbgProductWeight;

  @NonNull
  public final ComponentBoxGeneric cbgUnitProduct;

  @NonNull
  public final ComponentBoxGeneric unitInput;

  public FreeProductBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton b, @NonNull ComponentBoxGeneric c, @NonNull ComponentBoxGeneric d, @NonNull ComponentBoxGeneric e, @NonNull ComponentBoxGeneric f, @NonNull ComponentBoxGeneric g, @NonNull ConstraintLayout h, @NonNull ConstraintLayout i, @NonNull AppCompatImageView j, @NonNull AppCompatTextView k) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.productNameInput = c;
    this.productQuantityInput = d;
    this.productExtraInput = g;
    this.productWeightInput = e;
    this.cbgProductName = c;
    this.cbgProductQuantity = d;
    this.cbgProductWeight = e;
    this.cbgUnitProduct = g;
    this.unitInput = g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
