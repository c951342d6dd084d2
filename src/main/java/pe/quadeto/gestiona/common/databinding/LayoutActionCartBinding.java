/*
 * Binds the layout_action_cart layout, whose root is also exposed as clCart, to an icon image view
 * and a number text view found under it by id. inflate builds the tree and calls bind. If either
 * child is missing, bind throws with that child's resource name instead of returning a partly
 * filled binding.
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

public final class LayoutActionCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatTextView tvNumber;

  private LayoutActionCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.ivCart = ivCart;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached only through the
    // addView below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_action_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any missing-view check.
      ConstraintLayout clCart = (ConstraintLayout) rootView;

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutActionCartBinding((ConstraintLayout) rootView, clCart, ivCart, tvNumber);
    }
    // id is ivCart if the first lookup failed, otherwise tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
