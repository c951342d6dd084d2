/*
 * Wraps fragment_notebook_expense: a ConstraintLayout root plus an add-expense button, a
 * RecyclerView, a SwipeRefreshLayout and three children held as plain View. inflate hands the new
 * view to bind, and bind calls the private constructor only after all six children are found.
 * Every instance therefore has all fields non-null.
 */
package app.ui.panes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_expense that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddExpense;

  /**
   * commonComponentDateType, noDataDownloaded and paginationLoading are typed as plain View, so
   * any use beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View commonComponentDateType;

  @NonNull
  public final View noDataDownloaded;

  @NonNull
  public final View paginationLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way to build an instance and every field has passed its lookup.
   */
  private NotebookExpenseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAddExpense, @NonNull View commonComponentDateType, @NonNull View noDataDownloaded, @NonNull View paginationLoading, @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnAddExpense = btnAddExpense;
    this.commonComponentDateType = commonComponentDateType;
    this.noDataDownloaded = noDataDownloaded;
    this.paginationLoading = paginationLoading;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added by hand when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notebook_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookExpenseBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error names the first absent child in the order
    // btnAddExpense, commonComponentDateType, noDataDownloaded, paginationLoading, rvList,
    // swipeRefresh. With rvList and swipeRefresh both absent, only rvList is reported.
    int id;
    missingId: {
      id = R.id.btnAddExpense;
      AppCompatButton btnAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExpense == null) {
        break missingId;
      }

      id = R.id.commonComponentDateType;
      View commonComponentDateType = ViewBindings.findChildViewById(rootView, id);
      if (commonComponentDateType == null) {
        break missingId;
      }

      id = R.id.noDataDownloaded;
      View noDataDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (noDataDownloaded == null) {
        break missingId;
      }

      id = R.id.paginationLoading;
      View paginationLoading = ViewBindings.findChildViewById(rootView, id);
      if (paginationLoading == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The result is checked against the declared type at this assignment. A view that has the id
      // but is not a SwipeRefreshLayout raises ClassCastException instead of the missing-view
      // NullPointerException.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new NotebookExpenseBinding((ConstraintLayout) rootView, btnAddExpense, commonComponentDateType, noDataDownloaded, paginationLoading, rvList, swipeRefresh);
    }
    // Builds the message from the resource name of the id that failed, e.g. ending in
    // id/noDataDownloaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
