/*
 * Gives the change-plan step two screen typed fields for the views of the
 * fragment_step_two_change_plan layout, so callers read fields instead of looking up ids. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up each required child in a fixed order and either builds the instance or throws naming
 * the first id it could not find. The instance keeps only the views it is given. Two cbg fields
 * point at the same objects as their txtInput counterparts, so a change made through either name
 * reaches the one box.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_step_two_change_plan that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentStepTwoChangePlanBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ComponentBoxGeneric txtInputCurrency;

  @NonNull
  public final ComponentBoxGeneric txtInputOperationNumber;

  @NonNull
  public final ComponentBoxGeneric txtInputPaymentDate;

  @NonNull
  public final ComponentBoxGeneric txtInputPeriod;

  /** The same boxes under the names the step's pieces (app.planchange.payment) read. */
  @NonNull
  public final ComponentBoxGeneric cbgOperationNumber;

  @NonNull
  public final ComponentBoxGeneric cbgPaymentDate;

  /** The plan, amount and loading views the step's pieces (app.planchange.payment) look up. */
  @NonNull
  public final ComponentBoxGeneric cbgPaymentPlan;

  @NonNull
  public final ComponentBoxGeneric cbgAmountPayable;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Takes one parameter per distinct view; cbgOperationNumber and cbgPaymentDate have none of
   * their own and are filled from the txtInputOperationNumber and txtInputPaymentDate arguments.
   */
  private FragmentStepTwoChangePlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView ivBack, @NonNull ComponentBoxGeneric txtInputCurrency, @NonNull ComponentBoxGeneric txtInputOperationNumber, @NonNull ComponentBoxGeneric txtInputPaymentDate, @NonNull ComponentBoxGeneric txtInputPeriod, @NonNull ComponentBoxGeneric cbgPaymentPlan, @NonNull ComponentBoxGeneric cbgAmountPayable, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.txtInputCurrency = txtInputCurrency;
    this.txtInputOperationNumber = txtInputOperationNumber;
    this.txtInputPaymentDate = txtInputPaymentDate;
    this.txtInputPeriod = txtInputPeriod;
    // No ids are looked up for these two names, so the layout needs no views called
    // cbgOperationNumber or cbgPaymentDate; each pair of fields refers to one box.
    this.cbgOperationNumber = txtInputOperationNumber;
    this.cbgPaymentDate = txtInputPaymentDate;
    this.cbgPaymentPlan = cbgPaymentPlan;
    this.cbgAmountPayable = cbgAmountPayable;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
    // ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the call returns the layout's own root
    // rather than the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_step_two_change_plan, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already be in parent, so a missing child throws with the root
    // left attached.
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoChangePlanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each step stores its id before the lookup; findChildViewById searches the views below
      // rootView, not rootView itself, and returns null when nothing matches.
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txtInputCurrency;
      ComponentBoxGeneric txtInputCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCurrency == null) {
        break missingId;
      }

      id = R.id.txtInputOperationNumber;
      ComponentBoxGeneric txtInputOperationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputOperationNumber == null) {
        break missingId;
      }

      id = R.id.txtInputPaymentDate;
      ComponentBoxGeneric txtInputPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPaymentDate == null) {
        break missingId;
      }

      id = R.id.txtInputPeriod;
      ComponentBoxGeneric txtInputPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPeriod == null) {
        break missingId;
      }

      // Unlike the two aliased cbg fields, cbgPaymentPlan, cbgAmountPayable and clLoading are real
      // lookups, so the layout must contain all three.
      id = R.id.cbgPaymentPlan;
      ComponentBoxGeneric cbgPaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (cbgPaymentPlan == null) {
        break missingId;
      }

      id = R.id.cbgAmountPayable;
      ComponentBoxGeneric cbgAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (cbgAmountPayable == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentStepTwoChangePlanBinding((ConstraintLayout) rootView, btnBack, btnCancel, btnNext, ivBack, txtInputCurrency, txtInputOperationNumber, txtInputPaymentDate, txtInputPeriod, cbgPaymentPlan, cbgAmountPayable, clLoading);
    }
    // Reached only through a break: if btnCancel is absent, id still holds R.id.btnCancel and the
    // message ends with that id's full resource name; lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
