/*
 * Inflates the credit payment layout, finds nine required child views by id and holds them in
 * final fields for the screen to read. Both inflate overloads end in bind, the single place where
 * views are searched, and getRoot returns the layout's root as a ConstraintLayout. A binding never
 * exists with a missing view, because bind throws before the constructor runs if any lookup fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_credit that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentPaymentSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoBack;

  @NonNull
  public final AppCompatButton btnRegisterOrder;

  @NonNull
  public final ComponentBoxGeneric bxAmount;

  @NonNull
  public final ComponentBoxGeneric bxObservations;

  @NonNull
  public final ComponentBoxGeneric bxPaymentDate;

  @NonNull
  public final ComponentWayToPay cwpWayPay;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  /**
   * Stores the views exactly as given. bind is the only caller, and it has already checked each
   * one for null.
   */
  private FragmentPaymentSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGoBack, @NonNull AppCompatButton btnRegisterOrder, @NonNull ComponentBoxGeneric bxAmount, @NonNull ComponentBoxGeneric bxObservations, @NonNull ComponentBoxGeneric bxPaymentDate, @NonNull ComponentWayToPay cwpWayPay, @NonNull AppCompatTextView tvTotal, @NonNull ConstraintLayout clLoading, @NonNull RecyclerView rvPaymentMethods) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnRegisterOrder = btnRegisterOrder;
    this.bxAmount = bxAmount;
    this.bxObservations = bxObservations;
    this.bxPaymentDate = bxPaymentDate;
    this.cwpWayPay = cwpWayPay;
    this.tvTotal = tvTotal;
    this.clLoading = clLoading;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root and
    // not the parent. Attaching is done by hand below, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_notebook_credit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnGoBack;
      // ViewBindings.findChildViewById searches the descendants of rootView. It returns null when
      // none has this id, or when rootView is not a ViewGroup.
      AppCompatButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnRegisterOrder;
      AppCompatButton btnRegisterOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterOrder == null) {
        break missingId;
      }

      id = R.id.bxAmount;
      ComponentBoxGeneric bxAmount = ViewBindings.findChildViewById(rootView, id);
      if (bxAmount == null) {
        break missingId;
      }

      id = R.id.bxObservations;
      ComponentBoxGeneric bxObservations = ViewBindings.findChildViewById(rootView, id);
      if (bxObservations == null) {
        break missingId;
      }

      id = R.id.bxPaymentDate;
      ComponentBoxGeneric bxPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (bxPaymentDate == null) {
        break missingId;
      }

      id = R.id.cwpWayPay;
      ComponentWayToPay cwpWayPay = ViewBindings.findChildViewById(rootView, id);
      if (cwpWayPay == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root itself is cast, not searched.
      return new FragmentPaymentSummaryBinding((ConstraintLayout) rootView, btnGoBack, btnRegisterOrder, bxAmount, bxObservations, bxPaymentDate, cwpWayPay, tvTotal, clLoading, rvPaymentMethods);
    }
    // Example: if btnGoBack is found but btnRegisterOrder is not, id still equals
    // R.id.btnRegisterOrder here. The message then reads "Missing required view with ID: "
    // followed by that resource's full name, and the seven later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
