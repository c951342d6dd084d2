/*
 * Builds a binding for the fragment_invoicing_direct layout, either by inflating it or from a view
 * already inflated. Both inflate paths end in bind. bind finds five required child views by id and
 * returns a binding only when all are present. If one is missing, bind throws a
 * NullPointerException naming that id.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_invoicing_direct that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class WayToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric boxAmount;

  @NonNull
  public final ComponentWayToPay cwpWayPay;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  private WayToPayBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxAmount, @NonNull ComponentWayToPay cwpWayPay, @NonNull AppCompatImageView icon, @NonNull AppCompatButton payButton, @NonNull RecyclerView rvPaymentMethods) {
    this.rootView = rootView;
    this.boxAmount = boxAmount;
    this.cwpWayPay = cwpWayPay;
    this.icon = icon;
    this.payButton = payButton;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WayToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WayToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so inflate returns the layout's own
    // root rather than the parent. bind needs that root, and the view is added to the parent by
    // hand afterwards.
    View root = inflater.inflate(R.layout.fragment_invoicing_direct, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WayToPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found, and
    // the code after the block reports it.
    missingId: {
      id = R.id.boxAmount;
      // findChildViewById looks only below rootView, not at rootView itself.
      ComponentBoxGeneric boxAmount = ViewBindings.findChildViewById(rootView, id);
      if (boxAmount == null) {
        break missingId;
      }

      id = R.id.cwpWayPay;
      ComponentWayToPay cwpWayPay = ViewBindings.findChildViewById(rootView, id);
      if (cwpWayPay == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException even when all five children are found.
      return new WayToPayBinding((ConstraintLayout) rootView, boxAmount, cwpWayPay, icon, payButton, rvPaymentMethods);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
