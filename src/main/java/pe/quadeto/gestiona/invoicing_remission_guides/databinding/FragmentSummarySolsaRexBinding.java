/*
 * Gives one screen typed access to five views of a single inflated layout: the root, the
 * btnGenerateSolsaRex button, the clLoading container, the ivBack icon and the rvSummarySolsaRex
 * list. Nothing here inflates or searches. Whoever constructs it must pass views taken from the
 * same view tree.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_summary_remission_guide layout. SummarySolsaRexBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentSummarySolsaRexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGenerateSolsaRex;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvSummarySolsaRex;

  public FragmentSummarySolsaRexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGenerateSolsaRex, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvSummarySolsaRex) {
    this.rootView = rootView;
    this.btnGenerateSolsaRex = btnGenerateSolsaRex;
    this.clLoading = clLoading;
    this.ivBack = ivBack;
    this.rvSummarySolsaRex = rvSummarySolsaRex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot hands back the very rootView field, so the screen's content view and rootView are
    // one object.
    return rootView;
  }
}
