/*
 * Gives the plan activation screen typed access to its root and its plan name text. inflate
 * creates the layout unattached, optionally adds it to a parent, and passes the root to bind,
 * which requires the single tvPlanName view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_activate_plan that the plan activation screen
 * reads. Only bind creates instances, and only once every view is found.
 */
public final class FragmentActivatePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPlanName;

  private FragmentActivatePlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvPlanName) {
    this.rootView = rootView;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the layout's root rather than the parent; attaching,
    // if asked for, happens just after.
    View root = inflater.inflate(R.layout.fragment_activate_plan, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivatePlanBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means tvPlanName was not found.
    missingId: {
      id = R.id.tvPlanName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      return new FragmentActivatePlanBinding((ConstraintLayout) rootView, tvPlanName);
    }
    // The thrown message carries the full package:id/tvPlanName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
