package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The product options dialog's views (layout fragment_product_option): the add-product row and the
 * two spacers that close the dialog. Built by app.gallero.ui.ProductOptionBindingInflater.
 */
public final class ProductOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddProduct;

  @NonNull
  public final View vSpaceStart;

  @NonNull
  public final View vSpaceTop;

  public ProductOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddProduct, @NonNull View vSpaceStart, @NonNull View vSpaceTop) {
    this.rootView = rootView;
    this.clAddProduct = clAddProduct;
    this.vSpaceStart = vSpaceStart;
    this.vSpaceTop = vSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
