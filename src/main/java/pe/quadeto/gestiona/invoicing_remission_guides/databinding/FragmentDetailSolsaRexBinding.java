/*
 * Holds the guide detail screen's root, loading layer, close icon, detail list, swipe-to-refresh
 * layout and an option icon as public final fields.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_detail_remission_guide layout. DetailSolsaRexBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentDetailSolsaRexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvRemissionGuidesDetail;

  @NonNull
  public final SwipeRefreshLayout srlSolsaRexDetail;

  /**
   * An AppCompatImageView despite the tv prefix, so text calls do not apply to it.
   */
  @NonNull
  public final AppCompatImageView tvOption;

  /**
   * ivClose and tvOption are both AppCompatImageView, and clLoading and rootView are both
   * ConstraintLayout. Swapping either pair compiles and binds the wrong view.
   */
  public FragmentDetailSolsaRexBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvRemissionGuidesDetail, @NonNull SwipeRefreshLayout srlSolsaRexDetail, @NonNull AppCompatImageView tvOption) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvRemissionGuidesDetail = rvRemissionGuidesDetail;
    this.srlSolsaRexDetail = srlSolsaRexDetail;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
