package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

/**
 * The unit-of-measure search screen's views (layout activity_unit_products_autocompleted), under the
 * short names the screen reads, in the order jalderix.JaldeRixBindingInflater passes them: search
 * box, container, loading, close, list, pull-to-refresh.
 */
public final class ActivityUnitProductsAutocompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentAutoCompleteTextView b;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final SwipeRefreshLayout g;

  /** The search box, loading and pull-to-refresh under the names the jalderix.JaldeRixUiAction piece reads. */
  @NonNull
  public final ComponentAutoCompleteTextView acSearch;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final SwipeRefreshLayout srlUniProducts;

  public ActivityUnitProductsAutocompletedBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentAutoCompleteTextView b, @NonNull ConstraintLayout c, @NonNull ConstraintLayout d, @NonNull AppCompatImageView e, @NonNull RecyclerView f, @NonNull SwipeRefreshLayout g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.acSearch = b;
    this.clLoading = d;
    this.srlUniProducts = g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
