/*
 * Wraps activity_invoicing_search_list_client: its ConstraintLayout root and six children, among
 * them a SwipeRefreshLayout, a RecyclerView, a FrameLayout for the empty result and a
 * ComponentAutoCompleteTextView search field. Both inflate overloads pass the freshly inflated
 * root to bind. bind resolves the six ids in field order and builds the binding only if every one
 * is present. Otherwise it throws a NullPointerException naming the first absent id, and no
 * instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_invoicing_search_list_client that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class SearchFilterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Declared as a ConstraintLayout despite its name, so the clearButton id must sit on a
   * ConstraintLayout in the layout for bind to accept it.
   */
  @NonNull
  public final ConstraintLayout clearButton;

  @NonNull
  public final FrameLayout emptyResultContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ComponentAutoCompleteTextView searchField;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchFilterActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clearButton, @NonNull FrameLayout emptyResultContainer, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ComponentAutoCompleteTextView searchField, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clearButton = clearButton;
    this.emptyResultContainer = emptyResultContainer;
    this.refreshLayout = refreshLayout;
    this.searchField = searchField;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout params from a parent are not generated in this
    // case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the layout root, while the parent still supplies its
    // layout params; attaching happens on the next line when asked.
    View root = inflater.inflate(R.layout.activity_invoicing_search_list_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups leave this block on the first null, and id then holds the id that failed.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ConstraintLayout clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.emptyResultContainer;
      FrameLayout emptyResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchField;
      ComponentAutoCompleteTextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SearchFilterActivityBinding((ConstraintLayout) rootView, clContainer, clearButton, emptyResultContainer, refreshLayout, searchField, recyclerView);
    }
    // The int id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
