/*
 * Gives the first step of category activation typed access to its container, product list,
 * swipe-refresh wrapper and two text actions for next and skip. inflate builds the layout without
 * attaching, adds it to a parent when asked and passes the root to bind. bind checks five child
 * views in order and returns an instance only when all five are present. Otherwise it throws,
 * naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_activate_categories_step_one that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentActivateCategoriesStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerStepOneBravaFen;

  @NonNull
  public final RecyclerView rvProductsByCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView viewNext;

  @NonNull
  public final AppCompatTextView viewSkipStep;

  private FragmentActivateCategoriesStepOneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerStepOneBravaFen, @NonNull RecyclerView rvProductsByCategories, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView viewNext, @NonNull AppCompatTextView viewSkipStep) {
    this.rootView = rootView;
    this.containerStepOneBravaFen = containerStepOneBravaFen;
    this.rvProductsByCategories = rvProductsByCategories;
    this.swipeRefresh = swipeRefresh;
    this.viewNext = viewNext;
    this.viewSkipStep = viewSkipStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentActivateCategoriesStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateCategoriesStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's own root. The parent, if given, only sizes
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_activate_categories_step_one, parent, false);
    // parent must not be null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateCategoriesStepOneBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is recorded before the lookup, so a break leaves id pointing at the
    // absent view, which the error message then names.
    missingId: {
      id = R.id.containerStepOneBravaFen;
      ConstraintLayout containerStepOneBravaFen = ViewBindings.findChildViewById(rootView, id);
      if (containerStepOneBravaFen == null) {
        break missingId;
      }

      id = R.id.rvProductsByCategories;
      RecyclerView rvProductsByCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsByCategories == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewNext;
      AppCompatTextView viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewSkipStep;
      AppCompatTextView viewSkipStep = ViewBindings.findChildViewById(rootView, id);
      if (viewSkipStep == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new FragmentActivateCategoriesStepOneBinding((ConstraintLayout) rootView, containerStepOneBravaFen, rvProductsByCategories, swipeRefresh, viewNext, viewSkipStep);
    }
    // A layout missing both viewNext and viewSkipStep reports only viewNext, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
