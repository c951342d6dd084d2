/*
 * Gives the product-list-to-quotes screen typed references to its root ConstraintLayout and five
 * child views. inflate builds the view tree from activity_notebook_list_product_to_quotes and
 * hands the root to bind. bind looks each child up by id in a fixed order and stops at the first
 * one it cannot find. The instance only keeps these references and never changes them.
 */
package app.delivery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_notebook_list_product_to_quotes that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ActivityNotebookListProductToQuotesBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout. A root of any other class
   * fails that cast with ClassCastException, but only after all five children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentAutoCompleteTextView actvSearch;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SwipeRefreshLayout srlProducts;

  private ActivityNotebookListProductToQuotesBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentAutoCompleteTextView actvSearch, @NonNull AppCompatButton btnAction, @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvProducts, @NonNull SwipeRefreshLayout srlProducts) {
    this.rootView = rootView;
    this.actvSearch = actvSearch;
    this.btnAction = btnAction;
    this.clContainer = clContainer;
    this.rvProducts = rvProducts;
    this.srlProducts = srlProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotebookListProductToQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not turned into params for any
    // container, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookListProductToQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so bind gets the layout's own root
    // and not the parent. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_notebook_list_product_to_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotebookListProductToQuotesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names the view that is
    // missing.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.actvSearch;
      ComponentAutoCompleteTextView actvSearch = ViewBindings.findChildViewById(rootView, id);
      if (actvSearch == null) {
        break missingId;
      }

      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.srlProducts;
      SwipeRefreshLayout srlProducts = ViewBindings.findChildViewById(rootView, id);
      if (srlProducts == null) {
        break missingId;
      }

      return new ActivityNotebookListProductToQuotesBinding((ConstraintLayout) rootView, actvSearch, btnAction, clContainer, rvProducts, srlProducts);
    }
    // getResourceName gives the full package:type/entry name, so the message says which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
