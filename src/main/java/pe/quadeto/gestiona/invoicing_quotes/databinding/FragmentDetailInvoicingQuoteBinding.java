/*
 * Gives typed access to eight views of one inflated layout, each in a public final field set once
 * by the constructor, with getRoot returning the root view it was given.
 */
package pe.quadeto.gestiona.invoicing_quotes.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_detail_invoicing_quote layout. DetailQuoteInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentDetailInvoicingQuoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConvertToVoucher;

  @NonNull
  public final ConstraintLayout clGenerate;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvQuoteDetail;

  @NonNull
  public final SwipeRefreshLayout srlQuoteDetail;

  /**
   * Typed as AppCompatImageView, so code using this field gets the image view API, not a text
   * view's.
   */
  @NonNull
  public final AppCompatImageView tvOption;

  /**
   * Arguments are kept unchecked in the order given; ivClose and tvOption are both
   * AppCompatImageView, and rootView, clGenerate and clLoading are all ConstraintLayout, so
   * misordering them compiles.
   */
  public FragmentDetailInvoicingQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConvertToVoucher, @NonNull ConstraintLayout clGenerate, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvQuoteDetail, @NonNull SwipeRefreshLayout srlQuoteDetail, @NonNull AppCompatImageView tvOption) {
    this.rootView = rootView;
    this.btnConvertToVoucher = btnConvertToVoucher;
    this.clGenerate = clGenerate;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvQuoteDetail = rvQuoteDetail;
    this.srlQuoteDetail = srlQuoteDetail;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
