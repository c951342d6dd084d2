/*
 * Holds typed references to the root and twelve child views of the purchase cart layout: a
 * continue button, six ConstraintLayout containers, back and trash icons, the cart RecyclerView
 * and two text views. The class has only a public constructor and getRoot. It neither inflates nor
 * looks up views, so every reference comes from whoever calls the constructor.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the purchase cart layout (fragment_notebook_purchase_products) that GarvoNexProductsFragment and
 * its app.purchases.products pieces use. app.purchases.products.ProductsBindingInflater inflates the layout, checks every
 * view and builds it.
 */
public final class FragmentNotebookPurchaseProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTrash;

  @NonNull
  public final RecyclerView rvNotebookCart;

  @NonNull
  public final AppCompatTextView tvAddFreeProduct;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Public so code outside this class can build it; it stores each argument unchecked, so the
   * caller must pass views it has already found, with the root first and the rest in the order
   * listed.
   */
  public FragmentNotebookPurchaseProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue,
      @NonNull ConstraintLayout clActions,
      @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clInitLoading,
      @NonNull ConstraintLayout clLoading,
      @NonNull ConstraintLayout clSearch,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivTrash,
      @NonNull RecyclerView rvNotebookCart,
      @NonNull AppCompatTextView tvAddFreeProduct,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clActions = clActions;
    this.clCart = clCart;
    this.clEmpty = clEmpty;
    this.clInitLoading = clInitLoading;
    this.clLoading = clLoading;
    this.clSearch = clSearch;
    this.ivBack = ivBack;
    this.ivTrash = ivTrash;
    this.rvNotebookCart = rvNotebookCart;
    this.tvAddFreeProduct = tvAddFreeProduct;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed first to the constructor.
    return rootView;
  }
}
