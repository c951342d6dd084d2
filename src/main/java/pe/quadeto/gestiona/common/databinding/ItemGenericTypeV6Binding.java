/*
 * Wraps the item_generic_type_v6 layout, a ConstraintLayout root holding the RadioButton rbType.
 * Both inflate methods build the tree and pass it to bind, which looks up rbType and returns the
 * binding or throws naming it. clItem is not searched for: it is the root itself, so clItem and
 * getRoot() return the same object.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGenericTypeV6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RadioButton rbType;

  private ItemGenericTypeV6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull RadioButton rbType) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.rbType = rbType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericTypeV6Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTypeV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; addView below attaches only when it is true, and the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_generic_type_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTypeV6Binding bind(@NonNull View rootView) {
    // id ends up holding the first required view that could not be found.
    int id;
    missingId: {
      // The cast throws ClassCastException if the top view is not a ConstraintLayout; clItem is
      // that root.
      ConstraintLayout clItem = (ConstraintLayout) rootView;
      id = R.id.rbType;
      // rbType is the only child searched for, so it is the only ID the error can report.
      RadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      return new ItemGenericTypeV6Binding((ConstraintLayout) rootView, clItem, rbType);
    }
    // getResourceName maps the stored ID to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
