/*
 * Keeps the voucher detail layout's views, and exposes four of them a second time under other
 * field names, so code that uses either name gets the same view object. Only the constructor
 * writes fields, and every field is final. The alias fields and the nested header holder are built
 * from the constructor's parameters and are not passed in separately.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_detail_voucher layout. FragmentDetailVoucherBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentDetailVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvVoucherDetail;

  @NonNull
  public final SwipeRefreshLayout srlVoucherDetail;

  @NonNull
  public final AppCompatImageView tvOption;

  @NonNull
  public final AppCompatTextView tvTitleDetail;

  /** The same views under the names the voucher detail screen reads. */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnOptions;

  @NonNull
  public final RecyclerView rvDetailVoucher;

  @NonNull
  public final DetailVoucherMenu detailVoucherMenu;

  /** The header, read as detailVoucherMenu.txtNameMenu (the title text). */
  public static final class DetailVoucherMenu {
    @NonNull
    public final AppCompatTextView txtNameMenu;

    /**
     * Holds a reference to the title view, not a copy, so text set through
     * detailVoucherMenu.txtNameMenu shows on tvTitleDetail.
     */
    public DetailVoucherMenu(@NonNull AppCompatTextView txtNameMenu) {
      this.txtNameMenu = txtNameMenu;
    }
  }

  /**
   * Parameter order is root, loading overlay, close icon, list, refresh layout, option icon,
   * title. The two ConstraintLayout parameters come first, so swapping them still compiles but
   * stores the wrong view in each field.
   */
  public FragmentDetailVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvVoucherDetail, @NonNull SwipeRefreshLayout srlVoucherDetail, @NonNull AppCompatImageView tvOption, @NonNull AppCompatTextView tvTitleDetail) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvVoucherDetail = rvVoucherDetail;
    this.srlVoucherDetail = srlVoucherDetail;
    this.tvOption = tvOption;
    this.tvTitleDetail = tvTitleDetail;
    // Each alias here holds the same instance as its layout-named field, so hiding swipeRefresh
    // also hides srlVoucherDetail, because no new view is created.
    this.swipeRefresh = srlVoucherDetail;
    this.btnBack = ivClose;
    this.btnOptions = tvOption;
    this.rvDetailVoucher = rvVoucherDetail;
    // This constructor allocates only this holder, one per binding, wrapping the title view.
    this.detailVoucherMenu = new DetailVoucherMenu(tvTitleDetail);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the first constructor argument, the top of this view tree for ViewBinding callers.
    return rootView;
  }
}
