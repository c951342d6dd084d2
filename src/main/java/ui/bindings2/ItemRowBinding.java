/*
 * View binding for an item row. It holds the row's root and content layouts, two image views, two
 * text views, a divider and a variant number, and it returns the root through the ViewBinding
 * getRoot method.
 */
package ui.bindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
  /**
   * Set from the last constructor argument and read only by getRoot's switch, where both branches
   * return root.
   */
  public final int variant;

  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout content;

  @NonNull public final AppCompatImageView thumbnail;

  @NonNull public final AppCompatImageView badge;

  @NonNull public final AppCompatTextView title;

  @NonNull public final AppCompatTextView subtitle;

  @NonNull public final View divider;

  /**
   * Each argument is stored unchanged. thumbnail and badge share a type, as do title and subtitle,
   * so swapping either pair still compiles but binds the wrong views.
   */
  public ItemRowBinding(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView thumbnail,
      @NonNull AppCompatImageView badge,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle,
      @NonNull View divider,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.content = content;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every layout variant shares the same root view.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
