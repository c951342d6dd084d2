/*
 * Binds the view_component_others layout, a ConstraintLayout root holding a single
 * ComponentBoxGeneric named cbgOthers. inflate builds the view and hands it to bind. bind returns
 * a binding only if cbgOthers is found below the root; otherwise it throws a NullPointerException
 * carrying that view's resource name.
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

public final class ViewComponentOthersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric cbgOthers;

  private ViewComponentOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBoxGeneric cbgOthers) {
    this.rootView = rootView;
    this.cbgOthers = cbgOthers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_component_others, parent, false);
    // attachToParent true requires a non-null parent. The inflater itself never attaches, so the
    // view is added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentOthersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbgOthers;
      ComponentBoxGeneric cbgOthers = ViewBindings.findChildViewById(rootView, id);
      if (cbgOthers == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top view is not a ConstraintLayout,
      // the type that getRoot returns.
      return new ViewComponentOthersBinding((ConstraintLayout) rootView, cbgOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
