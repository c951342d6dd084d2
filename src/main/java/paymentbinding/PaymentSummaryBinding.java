/*
 * Groups a payment summary screen's views under one root ConstraintLayout. These are an action
 * button, three generic boxes, a container, a way-to-pay component, an icon, a recycler view and a
 * title. Nothing is looked up here; the constructor takes views already found, and getRoot returns
 * the root for the screen to display.
 */
package paymentbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay;

public final class PaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ComponentBoxGeneric firstBox;

  @NonNull
  public final ComponentBoxGeneric secondBox;

  @NonNull
  public final ComponentBoxGeneric thirdBox;

  @NonNull
  public final ComponentWayToPay wayToPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The argument order is button, the three boxes, container, wayToPay, icon, recyclerView, title.
   * It differs from the field order, so positional callers must follow this list.
   */
  public PaymentSummaryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton button, @NonNull final ComponentBoxGeneric firstBox,
      @NonNull final ComponentBoxGeneric secondBox, @NonNull final ComponentBoxGeneric thirdBox,
      @NonNull final ConstraintLayout container, @NonNull final ComponentWayToPay wayToPay,
      @NonNull final AppCompatImageView icon, @NonNull final RecyclerView recyclerView,
      @NonNull final AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.icon = icon;
    this.firstBox = firstBox;
    this.secondBox = secondBox;
    this.thirdBox = thirdBox;
    this.wayToPay = wayToPay;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Returns the root layout, the view a fragment or activity shows for this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
