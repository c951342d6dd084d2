/*
 * Carries the cart layout's root and nine views found elsewhere, and getRoot returns the stored
 * root. Unlike the bindings with a bind method, it does no lookup or checking, so nothing here
 * ensures the views are non-null or belong to one tree.
 */
package bindings2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_new_quote_cart layout. CartBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentTalmeVexCartBinding implements ViewBinding {
  /**
   * Public, unlike the private root of the other bindings, so callers may read rootView directly
   * as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnQuote;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clBackLoading;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RecyclerView rvSelmeTo;

  @NonNull
  public final AppCompatTextView tvAddFreeProduct;

  /**
   * Six ConstraintLayout parameters follow the button in a row, so an argument swapped among them
   * compiles and silently binds the wrong view.
   */
  public FragmentTalmeVexCartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnQuote, @NonNull ConstraintLayout clActions, @NonNull ConstraintLayout clBackLoading, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clInitLoading, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clSearch, @NonNull RecyclerView rvSelmeTo, @NonNull AppCompatTextView tvAddFreeProduct) {
    this.rootView = rootView;
    this.btnQuote = btnQuote;
    this.clActions = clActions;
    this.clBackLoading = clBackLoading;
    this.clEmpty = clEmpty;
    this.clInitLoading = clInitLoading;
    this.clLoading = clLoading;
    this.clSearch = clSearch;
    this.rvSelmeTo = rvSelmeTo;
    this.tvAddFreeProduct = tvAddFreeProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
