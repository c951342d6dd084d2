/*
 * Wraps the exceeded-plan dialog layout: the tree is inflated, then bind() locates a go-to-plans
 * button, the ivAlert container, a close image, a description and a title. Both inflate overloads
 * funnel through bind(), so a binding never exists with one of these five views missing. An absent
 * view causes an exception naming its id. getRoot() returns the ConstraintLayout root.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentExceededPlanDialogBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, exposed via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToPlans;

  /**
   * Despite its iv prefix, this is held as a LinearLayout, matching the type that bind looks up
   * for R.id.ivAlert.
   */
  @NonNull
  public final LinearLayout ivAlert;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentExceededPlanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoToPlans, @NonNull LinearLayout ivAlert,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoToPlans = btnGoToPlans;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExceededPlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExceededPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with false only borrows parent for layout params, and addView performs any
    // attaching. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_exceeded_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExceededPlanDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Five ids are searched in a fixed order, with id updated first each time. For example, if
    // btnGoToPlans is found and ivAlert is null, id stays R.id.ivAlert and the later three views
    // are never looked up.
    missingId: {
      id = R.id.btnGoToPlans;
      AppCompatButton btnGoToPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPlans == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      LinearLayout ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views are non-null here. Casting the root throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new FragmentExceededPlanDialogBinding((ConstraintLayout) rootView, btnGoToPlans,
          ivAlert, ivClose, tvDescription, tvTitle);
    }
    // Reports the failing view by resource name instead of by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
