/*
 * Stores a root ConstraintLayout, an inner container and two frames handed in by the caller, and
 * returns the root from getRoot.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class ConstraintFrameAltBinding implements ViewBinding {
  @NotNull
  public final ConstraintLayout root;

  @NotNull
  public final ConstraintLayout container;

  @NotNull
  public final FrameLayout frameTop;

  @NotNull
  public final FrameLayout frameBottom;

  /**
   * Frames come top first here, the reverse of ConstraintFrameBinding, where frameBottom comes
   * before frameTop.
   */
  public ConstraintFrameAltBinding(@NotNull ConstraintLayout root,
      @NotNull ConstraintLayout container, @NotNull FrameLayout frameTop,
      @NotNull FrameLayout frameBottom) {
    this.root = root;
    this.container = container;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }
}
