/*
 * Holds the remission products screen and its root. The screen has an autocomplete search
 * component, a shopping cart button, an empty layer and two loading layers, a back icon, the
 * inventory list and two texts.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

/**
 * Holds the views of the fragment_remission_products layout. RemissionProductsBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentRemissionProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The app's ComponentAutoCompleteTextView; tvSearch below is a separate AppCompatTextView, not
   * this component.
   */
  @NonNull
  public final ComponentAutoCompleteTextView acSearch;

  @NonNull
  public final AppCompatButton btnShoppingCart;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFirstLoading;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvInventory;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTotalTypeOfProducts;

  /**
   * clEmpty, clFirstLoading and clInitLoading are adjacent ConstraintLayouts, and tvSearch and
   * tvTotalTypeOfProducts are adjacent texts. A swap in either run compiles and binds the wrong
   * view, so keep the inflater's arguments in this order.
   */
  public FragmentRemissionProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentAutoCompleteTextView acSearch, @NonNull AppCompatButton btnShoppingCart, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clFirstLoading, @NonNull ConstraintLayout clInitLoading, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvInventory, @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvTotalTypeOfProducts) {
    this.rootView = rootView;
    this.acSearch = acSearch;
    this.btnShoppingCart = btnShoppingCart;
    this.clEmpty = clEmpty;
    this.clFirstLoading = clFirstLoading;
    this.clInitLoading = clInitLoading;
    this.ivBack = ivBack;
    this.rvInventory = rvInventory;
    this.tvSearch = tvSearch;
    this.tvTotalTypeOfProducts = tvTotalTypeOfProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as the public rootView field, the view to set as the fragment's content.
    return rootView;
  }
}
