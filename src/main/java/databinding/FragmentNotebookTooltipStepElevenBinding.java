/*
 * Gives one tooltip step screen typed references to its root, an icon, three text views and a
 * submit button. inflate builds fragment_notebook_tooltip_step_eleven and hands its root to bind.
 * bind finds each of the five IDs in turn and either returns a complete instance or throws on the
 * first missing one.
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
 * Binds the root and the child views of fragment_notebook_tooltip_step_eleven that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentNotebookTooltipStepElevenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView stepValueText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView textStep;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so instances come only through bind, once every view is non-null.
   */
  private FragmentNotebookTooltipStepElevenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView stepValueText, @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView textStep, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.stepValueText = stepValueText;
    this.submitButton = submitButton;
    this.textStep = textStep;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookTooltipStepElevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookTooltipStepElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is its own root view; parent, if given, only
    // supplies layout params, and attachToParent true needs it non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_notebook_tooltip_step_eleven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookTooltipStepElevenBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to its ID and skips the return; the
    // order iconView, stepValueText, submitButton, textStep, titleText decides which ID is
    // reported when more than one is absent.
    missingId: {
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.stepValueText;
      AppCompatTextView stepValueText = ViewBindings.findChildViewById(rootView, id);
      if (stepValueText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textStep;
      AppCompatTextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown here.
      return new FragmentNotebookTooltipStepElevenBinding((ConstraintLayout) rootView, iconView, stepValueText, submitButton, textStep, titleText);
    }
    // Turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
