/*
 * Gives typed access to fourteen views of one inflated layout. Each is a public final field,
 * assigned once in the constructor and never reassigned, and getRoot returns the root view passed
 * in. The class does no lookup, validation or view changes of its own, so the caller must supply
 * the views in the constructor's parameter order.
 */
package pe.quadeto.gestiona.invoicing_quotes.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_convert_invoicing_quote_to_voucher layout. FragmentConvertQuoteBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentConvertInvoicingQuoteToVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGenerate;

  /**
   * rootView and the six cl fields make seven ConstraintLayout fields; with that many of one type,
   * a misordered argument compiles and binds the wrong container.
   */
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

  /**
   * A RecyclerView stored as given; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvSelmeTo;

  @NonNull
  public final AppCompatTextView tvAddFreeProduct;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTotalProducts;

  /**
   * The three AppCompatTextView and two AppCompatImageView parameters likewise rely on order alone
   * to land in tvAddFreeProduct, tvNumber, tvTotalProducts, ivBack and ivTrash.
   */
  public FragmentConvertInvoicingQuoteToVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGenerate, @NonNull ConstraintLayout clActions, @NonNull ConstraintLayout clCart, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clInitLoading, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clSearch, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTrash, @NonNull RecyclerView rvSelmeTo, @NonNull AppCompatTextView tvAddFreeProduct, @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTotalProducts) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.clActions = clActions;
    this.clCart = clCart;
    this.clEmpty = clEmpty;
    this.clInitLoading = clInitLoading;
    this.clLoading = clLoading;
    this.clSearch = clSearch;
    this.ivBack = ivBack;
    this.ivTrash = ivTrash;
    this.rvSelmeTo = rvSelmeTo;
    this.tvAddFreeProduct = tvAddFreeProduct;
    this.tvNumber = tvNumber;
    this.tvTotalProducts = tvTotalProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
