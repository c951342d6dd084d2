/*
 * Finds the search panel's icon, list, pull-to-refresh, search field and title in an inflated tree
 * and keeps them as typed fields. inflate creates the tree and calls bind. bind looks up the five
 * children by id and throws a NullPointerException naming the first one that is absent.
 * clContainer is never looked up: it is the root view itself, cast to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

/**
 * Holds the views of the activity_zenri_lia layout that ZenriLiaActivity uses. bind throws before construction
 * if a view is missing.
 */
public final class ActivitySearchListPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * After bind, this field holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ComponentAutoCompleteTextView searchField;

  @NonNull
  public final AppCompatTextView title;

  private ActivitySearchListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView icon, @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ComponentAutoCompleteTextView searchField, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.icon = icon;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.searchField = searchField;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root is returned rather than the parent;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_zenri_lia, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, list, refreshLayout, searchField, title. If list is missing,
    // id still holds R.id.list when the block is left, and the last three are not checked.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchField;
      // The implicit cast to ComponentAutoCompleteTextView throws a ClassCastException if a view
      // of another class has this id.
      ComponentAutoCompleteTextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContainer, so both fields point at one
      // view. Either cast throws if the root is not a ConstraintLayout.
      return new ActivitySearchListPanelBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, icon, list, refreshLayout, searchField, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
