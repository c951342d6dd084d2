/*
 * Holds the seven views of one tutorial step: tvTitle, tvStep and tvDescription texts, btnBehind,
 * a btnContinue button and an ivClose icon under the root. Its fields and constructor match the
 * other step bindings that use btnContinue. It keeps no state beyond these final references.
 */
package pe.quadeto.gestiona.invoicing_tooltips.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoicing_tooltip_step_four layout. InvoicingTooltipStepFourInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingTooltipStepFourBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnBehind is typed AppCompatTextView, so callers get TextView behaviour and APIs, not those of
   * AppCompatButton.
   */
  @NonNull
  public final AppCompatTextView btnBehind;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Four of these parameters share the AppCompatTextView type. Passing tvStep where tvTitle
   * belongs, for example, compiles and only shows up on screen.
   */
  public FragmentInvoicingTooltipStepFourBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnBehind, @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBehind = btnBehind;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
