package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

/**
 * Holds the views of the activity_remission_guide_search_product layout. SolsaRexSearchProductBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class ActivitySolsaRexSearchProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComponentAutoCompleteTextView acSearch;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSearchLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvInventoryProducts;

  @NonNull
  public final SwipeRefreshLayout srlInventoryProducts;

  public ActivitySolsaRexSearchProductBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentAutoCompleteTextView acSearch, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clSearchLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvInventoryProducts, @NonNull SwipeRefreshLayout srlInventoryProducts) {
    this.rootView = rootView;
    this.acSearch = acSearch;
    this.clContainer = clContainer;
    this.clLoading = clLoading;
    this.clSearchLoading = clSearchLoading;
    this.ivClose = ivClose;
    this.rvInventoryProducts = rvInventoryProducts;
    this.srlInventoryProducts = srlInventoryProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
