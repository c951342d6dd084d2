/*
 * Wraps fragment_confirm_plan, which also holds a loading container and a subtitle. The only
 * inflate takes three arguments: it inflates the root detached, adds it to parent if asked and
 * hands it to bind. bind finds the four children in order and throws on the first one missing, so
 * no binding exists with an unset view.
 */
package pe.quadeto.gestiona.integrator_authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Binding for R.layout.fragment_confirm_plan: the plan name and the confirm button that
 * ConfirmPlanFragment reads.
 */
public final class FragmentConfirmPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private FragmentConfirmPlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView tvPlanName, @NonNull ConstraintLayout clLoading, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvPlanName = tvPlanName;
    this.clLoading = clLoading;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it. Otherwise
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. With
    // btnConfirm and tvPlanName found but clLoading absent, the exception names clLoading and
    // tvSubTitle is not searched.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.clLoading;
      // clLoading is a ConstraintLayout like the root, so a view of another class under this id
      // fails the cast before it reaches the null check.
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new FragmentConfirmPlanBinding((ConstraintLayout) rootView, btnConfirm, tvPlanName, clLoading, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
