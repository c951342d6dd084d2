/*
 * Binds the views of the fragment_subscription_info_dialog layout. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * five required children by id and wraps them, with the root, in an immutable holder. Callers
 * reach the children through the public final fields and the top-level ConstraintLayout through
 * getRoot. If the layout lacks any of those ids, bind throws a NullPointerException naming the
 * first one missing, so this class and the layout XML must keep the same ids.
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

public final class FragmentSubscriptionInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToPlans;

  /**
   * Typed as LinearLayout, so code using this field gets ViewGroup methods, not image view
   * methods.
   */
  @NonNull
  public final LinearLayout ivChangePlan;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvInfoCurrentPlan;

  private FragmentSubscriptionInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoToPlans, @NonNull LinearLayout ivChangePlan,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvInfoCurrentPlan) {
    this.rootView = rootView;
    this.btnGoToPlans = btnGoToPlans;
    this.ivChangePlan = ivChangePlan;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvInfoCurrentPlan = tvInfoCurrentPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent, when given, only supplies layout params. Attaching is done by hand below, and
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_subscription_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnGoToPlans;
      AppCompatButton btnGoToPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPlans == null) {
        break missingId;
      }

      id = R.id.ivChangePlan;
      LinearLayout ivChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePlan == null) {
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

      id = R.id.tvInfoCurrentPlan;
      AppCompatTextView tvInfoCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCurrentPlan == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentSubscriptionInfoDialogBinding((ConstraintLayout) rootView, btnGoToPlans,
          ivChangePlan, ivClose, tvDescription, tvInfoCurrentPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
