package tooltipbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.BackgroundTooltip;

/**
 * Holds the views of the step-five tooltip layout under the names its screen reads.
 * IntegratorTooltipStepFiveBindingInflater looks them up (btStepFive, btnBehind, btnContinue,
 * ivClose, tvStep) and passes them in this constructor's order.
 */
public final class IntegratorTooltipStepFiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BackgroundTooltip tooltipView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvStep;

  public IntegratorTooltipStepFiveBinding(@NonNull ConstraintLayout rootView, @NonNull BackgroundTooltip tooltipView, @NonNull AppCompatTextView btnCancel, @NonNull AppCompatButton btnNextStep, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvStep) {
    this.rootView = rootView;
    this.tooltipView = tooltipView;
    this.btnCancel = btnCancel;
    this.btnNextStep = btnNextStep;
    this.ivClose = ivClose;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
