/*
 * Gives a tooltip step screen typed references to its root, next, previous and close controls, a
 * BackgroundTooltip arrow, and title and description text views, plus two values the screen can
 * set. inflate builds fragment_notebook_tooltip_step_three and passes the root to bind, which
 * checks the six IDs in order and throws on the first missing one. After bind, setStepTooltip
 * pushes the step's texts into the views at once, while setSizeStep only stores its value. Both
 * values are null until set.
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
import pe.quadeto.gestiona.common.component.BackgroundTooltip;
import pe.quadeto.gestiona.common.model.StepTooltip;

/**
 * Binds the root and the child views of fragment_notebook_tooltip_step_three that its screen reads. The screen hands it the step
 * and the step count; the step's title and description are shown as they arrive.
 */
public final class FragmentNotebookTooltipStepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final BackgroundTooltip imgArrowTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * The last step passed to setStepTooltip, null until the first call; it matches what tvTitle and
   * tvDescription show.
   */
  @Nullable
  private StepTooltip stepTooltip;

  /**
   * Only stored: setting it changes no view, and getSizeStep returns whatever was last set, null
   * by default.
   */
  @Nullable
  private Integer sizeStep;

  private FragmentNotebookTooltipStepThreeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnPrevious, @NonNull AppCompatImageView btnClose, @NonNull BackgroundTooltip imgArrowTop, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnClose = btnClose;
    this.imgArrowTop = imgArrowTop;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Nullable
  public StepTooltip getStepTooltip() {
    return stepTooltip;
  }

  /**
   * Storing and showing happen in one call, so there is no separate refresh step; calling it again
   * replaces both texts.
   */
  public void setStepTooltip(@Nullable StepTooltip stepTooltip) {
    this.stepTooltip = stepTooltip;
    // A null step sets null text on both views, which TextView shows as empty.
    tvTitle.setText(stepTooltip == null ? null : stepTooltip.getTitle());
    tvDescription.setText(stepTooltip == null ? null : stepTooltip.getDescription());
  }

  @Nullable
  public Integer getSizeStep() {
    return sizeStep;
  }

  /**
   * Unlike setStepTooltip, this touches no view.
   */
  public void setSizeStep(@Nullable Integer sizeStep) {
    this.sizeStep = sizeStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookTooltipStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookTooltipStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root; attaching is done below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notebook_tooltip_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookTooltipStepThreeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id set to that view's ID, so the exception names it; the
    // six IDs are tried in the order btnNext, btnPrevious, btnClose, imgArrowTop, tvTitle,
    // tvDescription.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgArrowTop;
      BackgroundTooltip imgArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Built only once all six views were found; stepTooltip and sizeStep stay null here, and the
      // root cast requires a ConstraintLayout.
      return new FragmentNotebookTooltipStepThreeBinding((ConstraintLayout) rootView, btnNext, btnPrevious, btnClose, imgArrowTop, tvTitle, tvDescription);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
