/*
 * Gives typed access to the two ComponentBoxGeneric children of the view_component_card layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each child by ID,
 * then either returns a new binding or throws a NullPointerException that names the first ID it
 * could not find.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBindings;

public final class ViewComponentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric cbgCommission;

  @NonNull
  public final ComponentBoxGeneric cbgTotal;

  private ViewComponentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBoxGeneric cbgCommission, @NonNull ComponentBoxGeneric cbgTotal) {
    this.rootView = rootView;
    this.cbgCommission = cbgCommission;
    this.cbgTotal = cbgTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters for that parent, and the
    // attaching is done below. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_component_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so leaving this block reports exactly the missing
    // child; for example, if only cbgCommission is found, the message names cbgTotal.
    missingId: {
      id = R.id.cbgCommission;
      ComponentBoxGeneric cbgCommission = ViewBindings.findChildViewById(rootView, id);
      if (cbgCommission == null) {
        break missingId;
      }

      id = R.id.cbgTotal;
      ComponentBoxGeneric cbgTotal = ViewBindings.findChildViewById(rootView, id);
      if (cbgTotal == null) {
        break missingId;
      }

      return new ViewComponentCardBinding((ConstraintLayout) rootView, cbgCommission, cbgTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
