package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_new_voucher_cart layout. FragmentNewVoucherCartBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentNewVoucherCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGenerate;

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

  public FragmentNewVoucherCartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGenerate, @NonNull ConstraintLayout clActions, @NonNull ConstraintLayout clBackLoading, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clInitLoading, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clSearch, @NonNull RecyclerView rvSelmeTo, @NonNull AppCompatTextView tvAddFreeProduct) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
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
