/*
 * Holds the views of the customer search layout: a search field, three panels, an icon, a list and
 * its refresh layout. inflate builds the binding by inflating the layout without a parent and
 * looking up each required child by ID. The IDs are kept in an array whose order matches the
 * constructor's view parameters, and the found views are cast by position, so the array and the
 * casts must stay in step. clContainer is the root view under a second name.
 */
package paymentbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class CustomerSearchBinding implements ViewBinding {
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
   * The parameter order differs from the field order. inflate passes views by this parameter
   * order, so changing it means changing the ids array too.
   */
  public CustomerSearchBinding(@NonNull final ConstraintLayout rootView,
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

  /** Inflates activity_notebook_search_list_client (not attached) and binds the views above; a missing one throws. */
  @NonNull
  public static CustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not turned into layout
    // params. The caller gives the root its params when attaching it.
    View root = inflater.inflate(R.layout.activity_notebook_search_list_client, null, false);
    // Positions 0 to 6 are searchField, topPanel, middlePanel, bottomPanel, icon, recyclerView and
    // refreshLayout, matching the constructor after rootView.
    int[] ids = {R.id.searchField, R.id.topPanel, R.id.middlePanel, R.id.bottomPanel, R.id.icon, R.id.recyclerView,
        R.id.refreshLayout};
    View[] views = new View[ids.length];
    // Stops at the first missing view. If only the icon were absent, i would reach 4 and throw
    // with the icon's resource name, leaving refreshLayout and recyclerView unchecked.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    // A view present under the right ID but of another class fails here with ClassCastException,
    // not with the missing-view message.
    return new CustomerSearchBinding((ConstraintLayout) root, (ComponentAutoCompleteTextView) views[0],
        (ConstraintLayout) views[1], (ConstraintLayout) views[2], (ConstraintLayout) views[3],
        (AppCompatImageView) views[4], (RecyclerView) views[5], (SwipeRefreshLayout) views[6]);
  }
}
