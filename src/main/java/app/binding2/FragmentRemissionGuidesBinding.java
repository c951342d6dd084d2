/*
 * Holds the six views of the remission guides list screen as final public fields set once in the
 * constructor; the root is reachable both as rootView and through getRoot.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Holds the views of the fragment_remission_guides layout. RemissionGuidesBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentRemissionGuidesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
   * rootView, clCreateNewSolsaRex and clLoading are all ConstraintLayout, so swapping two of them
   * in a call compiles and binds the wrong views; nothing here checks them.
   */
  public FragmentRemissionGuidesBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType cfdPeriod, @NonNull ConstraintLayout clCreateNewSolsaRex, @NonNull ConstraintLayout clLoading, @NonNull RecyclerView rvRemissionGuides, @NonNull SwipeRefreshLayout srlRemissionGuides) {
    this.rootView = rootView;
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
}
