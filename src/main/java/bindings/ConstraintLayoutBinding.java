/*
 * Groups a ConstraintLayout root with a nested ConstraintLayout and two FrameLayouts, and meets
 * the ViewBinding contract by returning the root from getRoot. The constructor only stores the
 * views it is given, so callers must have found each view beforehand. Nothing here inflates
 * layouts or searches the view tree.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout externalFrameLayout;

  @NonNull
  public final FrameLayout interalFrameLayout;

  public ConstraintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout externalFrameLayout,
      @NonNull FrameLayout interalFrameLayout) {
    // The fields are final and are assigned once here, so the binding keeps pointing at these
    // exact views for its whole lifetime.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.externalFrameLayout = externalFrameLayout;
    this.interalFrameLayout = interalFrameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
