/*
 * Holds a two-pane payment layout's root, its left panel and two stacked frames. The constructor
 * takes views already found, and getRoot returns the root.
 */
package paymentbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PaymentTwoPaneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final FrameLayout topFrame;

  /**
   * The arguments come in the order leftPanel, topFrame, bottomFrame, which is not the field
   * order.
   */
  public PaymentTwoPaneBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout leftPanel, @NonNull final FrameLayout topFrame,
      @NonNull final FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.leftPanel = leftPanel;
    this.topFrame = topFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
