/*
 * Wraps the item_generic_way_pay layout, exposing its root, a ComponentBoxGeneric, two
 * ConstraintLayouts, an image and a text view. The inflate overloads create the tree and pass it
 * to bind. bind resolves the views in field order and either constructs the holder or throws,
 * naming the first missing id. clItem is the root itself, while clCheck is a separate descendant
 * found by id.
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
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBindings;

public final class ItemGenericWayPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric cbgPayWith;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemGenericWayPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBoxGeneric cbgPayWith, @NonNull ConstraintLayout clCheck,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cbgPayWith = cbgPayWith;
    this.clCheck = clCheck;
    this.clItem = clItem;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericWayPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericWayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached by hand below.
    View root = inflater.inflate(R.layout.item_generic_way_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericWayPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbgPayWith;
      // findChildViewById returns whatever view type the variable declares. A view with this id
      // that is not a ComponentBoxGeneric therefore fails with a ClassCastException rather than
      // yielding null.
      ComponentBoxGeneric cbgPayWith = ViewBindings.findChildViewById(rootView, id);
      if (cbgPayWith == null) {
        break missingId;
      }

      id = R.id.clCheck;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      // clItem sits between the lookups but is the root itself, so it needs no null check and does
      // not change id. A failure after this point still reports the id of the lookup that failed.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGenericWayPayBinding((ConstraintLayout) rootView, cbgPayWith, clCheck, clItem,
          ivCheck, tvName);
    }
    // Only a break reaches here, so id names the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
