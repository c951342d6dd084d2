/*
 * Groups a payment form's views under one root ConstraintLayout: an action button, four generic
 * boxes, four containers and an icon. There is no inflate or bind method, so the code that creates
 * it must find the views itself and pass non-null views of the right types. getRoot returns the
 * root container.
 */
package paymentbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class PaymentFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ComponentBoxGeneric firstBox;

  @NonNull
  public final ComponentBoxGeneric fourthBox;

  @NonNull
  public final ComponentBoxGeneric secondBox;

  @NonNull
  public final ComponentBoxGeneric thirdBox;

  /**
   * The arguments come as button, the four boxes in order, then the four containers, then the
   * icon. For example, fourthBox is the sixth argument, not the one next to container4.
   */
  public PaymentFormBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton button, @NonNull final ComponentBoxGeneric firstBox,
      @NonNull final ComponentBoxGeneric secondBox, @NonNull final ComponentBoxGeneric thirdBox,
      @NonNull final ComponentBoxGeneric fourthBox,
      @NonNull final ConstraintLayout container1, @NonNull final ConstraintLayout container2,
      @NonNull final ConstraintLayout container3, @NonNull final ConstraintLayout container4,
      @NonNull final AppCompatImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.icon = icon;
    this.firstBox = firstBox;
    this.fourthBox = fourthBox;
    this.secondBox = secondBox;
    this.thirdBox = thirdBox;
  }

  /**
   * Returns the layout root that the screen attaches, not any of the inner containers.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
