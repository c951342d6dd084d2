/*
 * Wraps the item_generic_type_v12 layout, whose root is a LinearLayoutCompat, with typed fields
 * for the image view ivType and the text view tvType. Both inflate methods create the tree and
 * pass it to bind, which checks each required child in turn and either returns the binding or
 * throws. clItem is not searched for: it is the root itself, so the clItem field and getRoot()
 * return the same object.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGenericTypeV12Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clItem;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemGenericTypeV12Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clItem, @NonNull AppCompatImageView ivType,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivType = ivType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericTypeV12Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is built without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTypeV12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lends layout parameters, and addView below
    // runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generic_type_v12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTypeV12Binding bind(@NonNull View rootView) {
    // id ends up holding the first required view that could not be found.
    int id;
    missingId: {
      // clItem is the root view cast directly, which throws ClassCastException if the top view is
      // not a LinearLayoutCompat.
      LinearLayoutCompat clItem = (LinearLayoutCompat) rootView;
      id = R.id.ivType;
      // ivType is checked before tvType, so if both are absent the exception names ivType.
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemGenericTypeV12Binding((LinearLayoutCompat) rootView, clItem, ivType, tvType);
    }
    // getResourceName converts the stored numeric ID to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
