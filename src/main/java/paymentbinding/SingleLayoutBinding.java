/*
 * Wraps a single ConstraintLayout as a view binding whose root is that layout, with no child views
 * to look up.
 */
package paymentbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SingleLayoutBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
