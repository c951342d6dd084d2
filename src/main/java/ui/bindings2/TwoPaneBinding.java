/*
 * View binding for a two-pane screen. It holds a root, a content ConstraintLayout and two
 * FrameLayout panes, and getRoot returns root.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoPaneBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final FrameLayout leftPane;

  @NonNull public final FrameLayout rightPane;

  /**
   * root and contentLayout share a type, as do leftPane and rightPane, so swapping either pair
   * still compiles but binds the wrong views.
   */
  public TwoPaneBinding(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout leftPane,
      @NonNull FrameLayout rightPane) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.leftPane = leftPane;
    this.rightPane = rightPane;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
