/*
 * Holds a product search screen's views: a search field, three panels, an icon, a list and its
 * refresh layout. The binding has no inflate method, so its creator looks the views up and passes
 * them in constructor order. clContainer names the root a second time.
 */
package paymentbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class ProductSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout middlePanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ComponentAutoCompleteTextView searchField;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * The search field comes right after the root, then the top, middle and bottom panels, the icon,
   * the list and the refresh layout.
   */
  public ProductSearchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ComponentAutoCompleteTextView searchField,
      @NonNull final ConstraintLayout topPanel, @NonNull final ConstraintLayout middlePanel,
      @NonNull final ConstraintLayout bottomPanel, @NonNull final AppCompatImageView icon,
      @NonNull final RecyclerView recyclerView, @NonNull final SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.icon = icon;
    this.middlePanel = middlePanel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchField = searchField;
    this.topPanel = topPanel;
    // Alias of rootView for code that reads the container under this name.
    this.clContainer = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
