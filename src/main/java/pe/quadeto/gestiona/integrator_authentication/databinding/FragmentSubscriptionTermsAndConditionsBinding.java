/*
 * Holds the terms screen's views as public final fields, set once by its public constructor. It
 * has no inflate or bind, so every view comes from whoever calls the constructor. getRoot hands
 * back the root ConstraintLayout typed as View.
 */
package pe.quadeto.gestiona.integrator_authentication.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.fragment_subscription_terms_and_conditions: the terms list, the accept
 * check box and the continue button. SubscriptionTermsInflater looks the views up and passes them
 * in this constructor's order.
 */
public final class FragmentSubscriptionTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatCheckBox chkAcceptTermsAndConditions;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvTermsAndConditions;

  @NonNull
  public final SwipeRefreshLayout srlTermsAndConditions;

  /**
   * rootView and clLoading are both ConstraintLayout, so passing them in swapped order compiles
   * yet makes getRoot return the loading container. The argument order is fixed by this signature.
   */
  public FragmentSubscriptionTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatCheckBox chkAcceptTermsAndConditions,
      @NonNull ConstraintLayout clLoading, @NonNull RecyclerView rvTermsAndConditions,
      @NonNull SwipeRefreshLayout srlTermsAndConditions) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chkAcceptTermsAndConditions = chkAcceptTermsAndConditions;
    this.clLoading = clLoading;
    this.rvTermsAndConditions = rvTermsAndConditions;
    this.srlTermsAndConditions = srlTermsAndConditions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
