/*
 * Inflates the first tooltip step layout and binds its action button, icon, title, subtitle and
 * step progress bar. bind looks up all five views and throws if any is missing. The private
 * constructor takes four of them, and the progress bar is assigned to a public mutable field right
 * after construction, before the binding is returned.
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
import android.widget.ProgressBar;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_tooltip_step_one that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /** The step indicator; set by bind. */
  public ProgressBar stepProgress;

  /**
   * Leaves stepProgress null; bind assigns it before returning, so no caller of bind sees it
   * unset.
   */
  private FragmentStepOneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root comes back. Attaching follows only on request,
    // and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notebook_tooltip_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepOneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing id for the error message.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.stepProgress;
      // Checked like the other views. A layout without stepProgress makes bind throw even though
      // the constructor does not take it.
      ProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      FragmentStepOneBinding binding = new FragmentStepOneBinding((ConstraintLayout) rootView, actionButton, iconView, subtitleText, titleText);
      // Set after construction because the constructor has no parameter for it. It is the only
      // view field here that is not final.
      binding.stepProgress = stepProgress;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only stepProgress is missing, the four earlier views are found, no binding is
    // built, and the message names stepProgress's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
