/*
 * Wraps fragment_notebook_tooltip_step_eight: a button, an icon, three text views and two views
 * typed only as View, all under a ConstraintLayout root. Each path to an instance goes through
 * bind, which finds the seven ids in field order. bind builds the binding when none is missing and
 * otherwise throws a NullPointerException with the first missing id's resource name. The views are
 * fixed in final fields from construction on.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_tooltip_step_eight that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class StepEightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Typed as plain View, so whatever view class carries this id satisfies bind; callers that need
   * a more specific type must cast it themselves.
   */
  @NonNull
  public final View contentConstraint;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Also a plain View, so bind checks only that the id exists, not which class it is.
   */
  @NonNull
  public final View stepCount;

  @NonNull
  public final AppCompatTextView titleCount;

  @NonNull
  public final AppCompatTextView titleText;

  private StepEightBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton, @NonNull View contentConstraint, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatImageView iconView, @NonNull View stepCount, @NonNull AppCompatTextView titleCount, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentConstraint = contentConstraint;
    this.descriptionText = descriptionText;
    this.iconView = iconView;
    this.stepCount = stepCount;
    this.titleCount = titleCount;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepEightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the return value is the layout root and not
    // the parent; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notebook_tooltip_step_eight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepEightBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here, skipping the constructor; id keeps the failing
    // lookup's value.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentConstraint;
      View contentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraint == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.stepCount;
      View stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.titleCount;
      AppCompatTextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only a root that is a ConstraintLayout passes this cast, and the cast runs after all seven
      // children were found.
      return new StepEightBinding((ConstraintLayout) rootView, actionButton, contentConstraint, descriptionText, iconView, stepCount, titleCount, titleText);
    }
    // The resource name of the failed id makes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
