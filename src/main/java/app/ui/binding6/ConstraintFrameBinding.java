/*
 * Holds a root ConstraintLayout, a list container and two frames passed in by the caller. getRoot
 * returns the root.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class ConstraintFrameBinding implements ViewBinding {
  @NotNull
  public final ConstraintLayout root;

  @NotNull
  public final ConstraintLayout listContainer;

  @NotNull
  public final FrameLayout frameBottom;

  @NotNull
  public final FrameLayout frameTop;

  /**
   * This constructor takes frameBottom before frameTop, while ConstraintFrameAltBinding takes them
   * top first. Both are FrameLayout, so a mix-up compiles.
   */
  public ConstraintFrameBinding(@NotNull ConstraintLayout root, @NotNull ConstraintLayout listContainer,
      @NotNull FrameLayout frameBottom, @NotNull FrameLayout frameTop) {
    this.root = root;
    this.listContainer = listContainer;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }
}
