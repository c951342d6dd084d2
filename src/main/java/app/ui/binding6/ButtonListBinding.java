/*
 * Keeps references to a layout's button, text views, side frames, image and list, as passed to the
 * constructor. getRoot returns the outer ConstraintLayout as the binding root.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class ButtonListBinding implements ViewBinding {
  @NotNull
  public final ConstraintLayout root;

  @NotNull
  public final AppCompatButton button;

  @NotNull
  public final ConstraintLayout container;

  @NotNull
  public final FrameLayout frameLeft;

  @NotNull
  public final FrameLayout frameRight;

  @NotNull
  public final AppCompatImageView icon;

  @NotNull
  public final RecyclerView recyclerView;

  @NotNull
  public final AppCompatTextView titleText;

  @NotNull
  public final AppCompatTextView totalText;

  /**
   * Same-typed parameters sit side by side: root with container, frameLeft with frameRight, and
   * titleText with totalText. A swapped pair still compiles but wires the wrong views.
   */
  public ButtonListBinding(@NotNull ConstraintLayout root, @NotNull AppCompatButton button,
      @NotNull ConstraintLayout container, @NotNull FrameLayout frameLeft,
      @NotNull FrameLayout frameRight, @NotNull AppCompatImageView icon,
      @NotNull RecyclerView recyclerView, @NotNull AppCompatTextView titleText,
      @NotNull AppCompatTextView totalText) {
    this.root = root;
    this.button = button;
    this.container = container;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * Returns root, not container, even though both are ConstraintLayout.
   */
  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }
}
