/*
 * Wraps the item_generic_type_v8 layout, exposing its root and one text view as typed fields. Both
 * inflate overloads go through bind. bind requires the root to be a ConstraintLayout and tvName to
 * be one of its descendants, and throws naming the missing id otherwise.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGenericTypeV8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemGenericTypeV8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericTypeV8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTypeV8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards and only when
    // asked.
    View root = inflater.inflate(R.layout.item_generic_type_v8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTypeV8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root view itself, not a looked-up descendant, so clItem and getRoot() return
      // the same object. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGenericTypeV8Binding((ConstraintLayout) rootView, clItem, tvName);
    }
    // This line is reached only through the break, so id is R.id.tvName, the one lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
