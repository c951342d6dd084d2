/*
 * Gives the remission guides screen typed access to nine required children: a button, two recycler
 * lists, two refresh layouts, two date components and two constraint layouts. inflate creates the
 * tree detached, optionally adds it to the parent, and passes it to bind. bind checks the ids in
 * declaration order and throws at the first absence. Because both lists, both refresh layouts and
 * both date components are required, the layout must contain every one of them for the screen to
 * bind.
 */
package bindings;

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
import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Holds the views of the fragment_remission_guides layout that RemissionGuidesFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class RemissionGuidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNew;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ComponentDateType viewDate;

  @NonNull
  public final ComponentDateType cfdPeriod;

  @NonNull
  public final ConstraintLayout clCreateNewSolsaRex;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvRemissionGuides;

  @NonNull
  public final SwipeRefreshLayout srlRemissionGuides;

  /**
   * Parameters of the same type sit next to each other, such as the two lists and the two refresh
   * layouts, so bind must pass them in this exact order; swapped arguments would still compile.
   */
  private RemissionGuidesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonNew, @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ComponentDateType viewDate, @NonNull ComponentDateType cfdPeriod, @NonNull ConstraintLayout clCreateNewSolsaRex, @NonNull ConstraintLayout clLoading, @NonNull RecyclerView rvRemissionGuides, @NonNull SwipeRefreshLayout srlRemissionGuides) {
    this.rootView = rootView;
    this.buttonNew = buttonNew;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.viewDate = viewDate;
    this.cfdPeriod = cfdPeriod;
    this.clCreateNewSolsaRex = clCreateNewSolsaRex;
    this.clLoading = clLoading;
    this.rvRemissionGuides = rvRemissionGuides;
    this.srlRemissionGuides = srlRemissionGuides;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemissionGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemissionGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns this layout's root, which is what bind casts; passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_remission_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemissionGuidesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it at the first
    // missing view, and views after it are never searched.
    missingId: {
      id = R.id.buttonNew;
      AppCompatButton buttonNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNew == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewDate;
      // findChildViewById casts to the declared type, so a different view class under this id
      // throws ClassCastException instead of taking the missing-view path.
      ComponentDateType viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.cfdPeriod;
      ComponentDateType cfdPeriod = ViewBindings.findChildViewById(rootView, id);
      if (cfdPeriod == null) {
        break missingId;
      }

      id = R.id.clCreateNewSolsaRex;
      ConstraintLayout clCreateNewSolsaRex = ViewBindings.findChildViewById(rootView, id);
      if (clCreateNewSolsaRex == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.rvRemissionGuides;
      RecyclerView rvRemissionGuides = ViewBindings.findChildViewById(rootView, id);
      if (rvRemissionGuides == null) {
        break missingId;
      }

      id = R.id.srlRemissionGuides;
      SwipeRefreshLayout srlRemissionGuides = ViewBindings.findChildViewById(rootView, id);
      if (srlRemissionGuides == null) {
        break missingId;
      }

      // Reached only after all nine lookups; the cast needs the root to be a ConstraintLayout.
      return new RemissionGuidesBinding((ConstraintLayout) rootView, buttonNew, rvList, swipeRefresh, viewDate, cfdPeriod, clCreateNewSolsaRex, clLoading, rvRemissionGuides, srlRemissionGuides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
