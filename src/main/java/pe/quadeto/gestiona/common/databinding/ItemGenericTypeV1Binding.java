/*
 * Binds the item_generic_type_v1 layout: a ConstraintLayout root containing a nested
 * ConstraintLayout clItem, the image views ivChecked and ivType, and the text view tvType. Each
 * inflate method builds the tree and forwards it to bind, which locates the four children in a set
 * order. It then returns the binding or throws with the first missing ID. clItem is found as a
 * descendant by its own ID, so it is distinct from getRoot().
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

public final class ItemGenericTypeV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemGenericTypeV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivChecked = ivChecked;
    this.ivType = ivType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericTypeV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTypeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below attaches only when attachToParent is true, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_generic_type_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTypeV1Binding bind(@NonNull View rootView) {
    // id ends up holding the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.clItem;
      // Lookups run clItem, ivChecked, ivType, tvType; if ivChecked and tvType are both missing,
      // the message names ivChecked because it is reached first.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ItemGenericTypeV1Binding((ConstraintLayout) rootView, clItem, ivChecked, ivType,
          tvType);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
