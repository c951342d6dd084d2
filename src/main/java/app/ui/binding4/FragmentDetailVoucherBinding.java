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

  public FragmentDetailVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvVoucherDetail, @NonNull SwipeRefreshLayout srlVoucherDetail, @NonNull AppCompatImageView tvOption, @NonNull AppCompatTextView tvTitleDetail) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvVoucherDetail = rvVoucherDetail;
    this.srlVoucherDetail = srlVoucherDetail;
    this.tvOption = tvOption;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
