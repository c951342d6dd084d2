/*
 * Holds the views of R.layout.fragment_garvo_nex_data_step_two: two buttons, three
 * ComponentBoxGeneric boxes and a RecyclerView. Both inflate overloads end in bind, which resolves
 * the six ids in order. bind calls the private constructor only when every id was found, so every
 * instance has all of its fields set. The constructor also stores the date box a second time as
 * cbgPaymentDate, so both names refer to one object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_garvo_nex_data_step_two that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentGarvoNexDataStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ComponentBoxGeneric cmpDate;

  @NonNull
  public final ComponentBoxGeneric cmpObservations;

  @NonNull
  public final ComponentBoxGeneric cmpPurchaseAmount;

  @NonNull
  public final RecyclerView rvPaymentWay;

  /** The payment date box (cmpDate) under the name the step two pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgPaymentDate;

  private FragmentGarvoNexDataStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnContinue, @NonNull ComponentBoxGeneric cmpDate, @NonNull ComponentBoxGeneric cmpObservations, @NonNull ComponentBoxGeneric cmpPurchaseAmount, @NonNull RecyclerView rvPaymentWay) {
    this.rootView = rootView;
    // This field is assigned from the same argument as cmpDate, so a change made through either
    // name shows through the other; no separate view stands behind cbgPaymentDate.
    this.cbgPaymentDate = cmpDate;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.cmpDate = cmpDate;
    this.cmpObservations = cmpObservations;
    this.cmpPurchaseAmount = cmpPurchaseAmount;
    this.rvPaymentWay = rvPaymentWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarvoNexDataStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarvoNexDataStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's LayoutParams even though the inflater itself
    // never attaches the root.
    View root = inflater.inflate(R.layout.fragment_garvo_nex_data_step_two, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarvoNexDataStepTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cmpDate;
      // The found view is assigned to a ComponentBoxGeneric without an explicit cast; a view of
      // another type under this id fails with ClassCastException at this assignment instead of
      // breaking out.
      ComponentBoxGeneric cmpDate = ViewBindings.findChildViewById(rootView, id);
      if (cmpDate == null) {
        break missingId;
      }

      id = R.id.cmpObservations;
      ComponentBoxGeneric cmpObservations = ViewBindings.findChildViewById(rootView, id);
      if (cmpObservations == null) {
        break missingId;
      }

      id = R.id.cmpPurchaseAmount;
      ComponentBoxGeneric cmpPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (cmpPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.rvPaymentWay;
      // This is the last of the six lookups; only the view's presence is checked, and nothing here
      // sets an adapter.
      RecyclerView rvPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentWay == null) {
        break missingId;
      }

      return new FragmentGarvoNexDataStepTwoBinding((ConstraintLayout) rootView, btnBack, btnContinue, cmpDate, cmpObservations, cmpPurchaseAmount, rvPaymentWay);
    }
    // id still names the lookup that failed, for example R.id.cmpObservations when the two buttons
    // and cmpDate were found but that box was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
