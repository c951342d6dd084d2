/*
 * Gives the credit note detail screen typed access to its root, loading overlay, close icon,
 * swipe-refresh container, detail list and option icon. The binding only stores the references,
 * and getRoot returns the public rootView field itself.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_detail_credit_note layout. DetailCreditNoteBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentDetailCreditNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCreditNoteDetail;

  @NonNull
  public final SwipeRefreshLayout srlCreditNoteDetail;

  /**
   * This field holds an AppCompatImageView, so callers can use only image-view methods on it.
   */
  @NonNull
  public final AppCompatImageView tvOption;

  /**
   * Each argument is stored as passed, with no lookup or null check.
   */
  public FragmentDetailCreditNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvCreditNoteDetail, @NonNull SwipeRefreshLayout srlCreditNoteDetail, @NonNull AppCompatImageView tvOption) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvCreditNoteDetail = rvCreditNoteDetail;
    this.srlCreditNoteDetail = srlCreditNoteDetail;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
