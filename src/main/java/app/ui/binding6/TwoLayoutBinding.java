/*
 * Binds a root ConstraintLayout and one inner container, both given by the caller, and getRoot
 * returns root. The two parameters share a type, so swapping them compiles.
 */
package app.ui.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class TwoLayoutBinding implements ViewBinding {
  @NotNull
  public final ConstraintLayout root;

  @NotNull
  public final ConstraintLayout container;

  public TwoLayoutBinding(@NotNull ConstraintLayout root, @NotNull ConstraintLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }
}
