/*
 * Gives typed access to the first step of a plan change layout: two buttons, five text views and a
 * loading container. inflate builds fragment_step_one_change_plan and passes its root to bind.
 * bind finds the eight children one by one in a fixed order and then calls the private
 * constructor. If any child is missing, it stops at that child and throws a NullPointerException
 * carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_step_one_change_plan that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentStepOneChangePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnValidatePlanSuscription;

  @NonNull
  public final AppCompatButton btnValidateYesChangePlan;

  @NonNull
  public final AppCompatTextView tvHaveAnotherPayment;

  @NonNull
  public final AppCompatTextView tvNoChangePlan;

  @NonNull
  public final AppCompatTextView tvWeHaveFollow;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvNewPlan;

  /**
   * Because this constructor is private, bind is the only path to an instance, and it runs only
   * after all eight views were found.
   */
  private FragmentStepOneChangePlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnValidatePlanSuscription, @NonNull AppCompatButton btnValidateYesChangePlan, @NonNull AppCompatTextView tvHaveAnotherPayment, @NonNull AppCompatTextView tvNoChangePlan, @NonNull AppCompatTextView tvWeHaveFollow, @NonNull ConstraintLayout clLoading, @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvNewPlan) {
    this.rootView = rootView;
    this.btnValidatePlanSuscription = btnValidatePlanSuscription;
    this.btnValidateYesChangePlan = btnValidateYesChangePlan;
    this.tvHaveAnotherPayment = tvHaveAnotherPayment;
    this.tvNoChangePlan = tvNoChangePlan;
    this.tvWeHaveFollow = tvWeHaveFollow;
    this.clLoading = clLoading;
    this.tvCost = tvCost;
    this.tvNewPlan = tvNewPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepOneChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params; adding it to a hierarchy is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepOneChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_step_one_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepOneChangePlanBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
    // returns null when rootView is not a ViewGroup. In that case the first lookup already fails
    // and the message names btnValidatePlanSuscription.
    int id;
    missingId: {
      id = R.id.btnValidatePlanSuscription;
      AppCompatButton btnValidatePlanSuscription = ViewBindings.findChildViewById(rootView, id);
      if (btnValidatePlanSuscription == null) {
        break missingId;
      }

      id = R.id.btnValidateYesChangePlan;
      AppCompatButton btnValidateYesChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateYesChangePlan == null) {
        break missingId;
      }

      id = R.id.tvHaveAnotherPayment;
      AppCompatTextView tvHaveAnotherPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAnotherPayment == null) {
        break missingId;
      }

      id = R.id.tvNoChangePlan;
      AppCompatTextView tvNoChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChangePlan == null) {
        break missingId;
      }

      id = R.id.tvWeHaveFollow;
      AppCompatTextView tvWeHaveFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvWeHaveFollow == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Only the first missing view is reported. For example, if both tvCost and tvNewPlan are
      // absent, the break here skips the tvNewPlan lookup and the message names tvCost.
      id = R.id.tvCost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvNewPlan;
      AppCompatTextView tvNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlan == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentStepOneChangePlanBinding((ConstraintLayout) rootView, btnValidatePlanSuscription, btnValidateYesChangePlan, tvHaveAnotherPayment, tvNoChangePlan, tvWeHaveFollow, clLoading, tvCost, tvNewPlan);
    }
    // id still holds the id whose lookup failed. getResourceName gives its full name for the
    // message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
