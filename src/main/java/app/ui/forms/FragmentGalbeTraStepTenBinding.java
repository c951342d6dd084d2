/*
 * Turns the fragment_notebook_tooltip_step_ten layout into a typed holder of its two buttons,
 * close image and two texts. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up the five children by id in a fixed order and passes them, with the root, to
 * the private constructor. bind throws instead of returning a partial binding when any view is
 * absent.
 */
package app.ui.forms;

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
 * Binds the root and the child views of fragment_notebook_tooltip_step_ten that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentGalbeTraStepTenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatButton btnSkipStep;

  @NonNull
  public final AppCompatImageView ivCloseSteps;

  @NonNull
  public final AppCompatTextView tvCounterSteps;

  @NonNull
  public final AppCompatTextView tvDescriptionStep;

  private FragmentGalbeTraStepTenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNextStep, @NonNull AppCompatButton btnSkipStep, @NonNull AppCompatImageView ivCloseSteps, @NonNull AppCompatTextView tvCounterSteps, @NonNull AppCompatTextView tvDescriptionStep) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnSkipStep = btnSkipStep;
    this.ivCloseSteps = ivCloseSteps;
    this.tvCounterSteps = tvCounterSteps;
    this.tvDescriptionStep = tvDescriptionStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalbeTraStepTenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalbeTraStepTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching, when asked for, is done by the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notebook_tooltip_step_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalbeTraStepTenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the id of the first view not found,
    // and the views after it are never searched.
    missingId: {
      id = R.id.btnNextStep;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnSkipStep;
      AppCompatButton btnSkipStep = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipStep == null) {
        break missingId;
      }

      id = R.id.ivCloseSteps;
      AppCompatImageView ivCloseSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSteps == null) {
        break missingId;
      }

      id = R.id.tvCounterSteps;
      AppCompatTextView tvCounterSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterSteps == null) {
        break missingId;
      }

      id = R.id.tvDescriptionStep;
      AppCompatTextView tvDescriptionStep = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionStep == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentGalbeTraStepTenBinding((ConstraintLayout) rootView, btnNextStep, btnSkipStep, ivCloseSteps, tvCounterSteps, tvDescriptionStep);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
