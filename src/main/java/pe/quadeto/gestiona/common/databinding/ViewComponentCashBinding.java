/*
 * Binds the view_component_cash layout to typed fields for its two ComponentBoxGeneric children,
 * cbgPayWith and cbgTurned, under a ConstraintLayout root. inflate creates the view tree and
 * delegates to bind. bind finds each child by ID in field order and builds the binding only after
 * both lookups succeed.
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

public final class ViewComponentCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric cbgPayWith;

  @NonNull
  public final ComponentBoxGeneric cbgTurned;

  private ViewComponentCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBoxGeneric cbgPayWith, @NonNull ComponentBoxGeneric cbgTurned) {
    this.rootView = rootView;
    this.cbgPayWith = cbgPayWith;
    this.cbgTurned = cbgTurned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout width, height and margins from the root's XML are not turned into
    // layout parameters, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_component_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbgPayWith;
      ComponentBoxGeneric cbgPayWith = ViewBindings.findChildViewById(rootView, id);
      if (cbgPayWith == null) {
        break missingId;
      }

      id = R.id.cbgTurned;
      ComponentBoxGeneric cbgTurned = ViewBindings.findChildViewById(rootView, id);
      if (cbgTurned == null) {
        break missingId;
      }

      return new ViewComponentCashBinding((ConstraintLayout) rootView, cbgPayWith, cbgTurned);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, in
    // the form package:id/cbgTurned, and a NullPointerException is thrown instead of returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
