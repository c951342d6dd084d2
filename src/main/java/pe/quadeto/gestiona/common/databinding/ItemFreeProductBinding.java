/*
 * Binds an item layout whose ConstraintLayout root doubles as clItemProductFree, with three
 * required children: two image views and a title text view. inflate hands the new root to bind,
 * which resolves ivAdd, ivBox and tvTitle in that order and either returns the holder or throws,
 * naming the first missing id.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFreeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, so this field and getRoot reach one view.
   */
  @NonNull
  public final ConstraintLayout clItemProductFree;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBox;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFreeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemProductFree, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBox, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clItemProductFree = clItemProductFree;
    this.ivAdd = ivAdd;
    this.ivBox = ivBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the optional parent supplies layout params, and attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_free_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast with no lookup, so it can never be reported missing; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clItemProductFree = (ConstraintLayout) rootView;

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBox;
      AppCompatImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFreeProductBinding((ConstraintLayout) rootView, clItemProductFree, ivAdd, ivBox,
          tvTitle);
    }
    // Only ivAdd, ivBox or tvTitle can be named here, in that priority; with ivBox and tvTitle
    // both absent, the message names ivBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
