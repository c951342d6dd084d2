/*
 * Wraps the step-six tooltip views. inflate takes the binding that INFLATOR returns and then fills
 * four mutable button fields by lookups on its root, and those fields may stay null. The six final
 * view fields are set once, through the public constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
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
 * Holds the views of the fragment_invoicing_tooltip_step_six layout. TooltipStepSixBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class TooltipStepSixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /** The buttons InvoicingTooltipStepSixFragment reads; set by inflate. */
  public AppCompatButton btnNext;

  public AppCompatButton btnFinish;

  public AppCompatButton btnSkip;

  public AppCompatButton btnBack;

  public TooltipStepSixBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnBehind, @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView tvTitle) {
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

  /**
   * There is no bind method and no parentless overload; every instance built here goes through
   * INFLATOR first.
   */
  @NonNull
  public static TooltipStepSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    TooltipStepSixBinding binding = app.invoicing.tooltip.TooltipStepSixBindingInflater.INFLATOR.invoke(inflater, parent, attachToParent);
    // Each lookup returns null when no descendant has the id, and nothing is thrown, so a screen
    // must null-check these four buttons before use. A view that has the id but another class
    // fails the cast to AppCompatButton.
    binding.btnNext = ViewBindings.findChildViewById(binding.rootView, R.id.btnNext);
    binding.btnFinish = ViewBindings.findChildViewById(binding.rootView, R.id.btnFinish);
    binding.btnSkip = ViewBindings.findChildViewById(binding.rootView, R.id.btnSkip);
    binding.btnBack = ViewBindings.findChildViewById(binding.rootView, R.id.btnBack);
    return binding;
  }
}
