/*
 * Groups a payment list screen's views under one root ConstraintLayout: a title, a recycler view,
 * an action button and six numbered containers. The binding only stores what its constructor
 * receives and does no lookups itself. The caller must supply every view non-null, and getRoot
 * hands back the root.
 */
package paymentbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class PaymentListBinding implements ViewBinding {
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
  public final ConstraintLayout container5;

  @NonNull
  public final ConstraintLayout container6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * After the root and button, the containers are passed in numeric order 1 to 6, followed by the
   * recycler view and the title.
   */
  public PaymentListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton button, @NonNull final ConstraintLayout container1,
      @NonNull final ConstraintLayout container2, @NonNull final ConstraintLayout container3,
      @NonNull final ConstraintLayout container4, @NonNull final ConstraintLayout container5,
      @NonNull final ConstraintLayout container6, @NonNull final RecyclerView recyclerView,
      @NonNull final AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.container6 = container6;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Gives the root passed first to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
