/*
 * Binds the step-zero welcome tooltip: a start button and two text views under a ConstraintLayout
 * root. inflate creates the views and passes them to bind, which checks the three ids in order. It
 * builds the binding only when each is found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_invoicing_tooltip_step_zero layout that InvoicingTooltipStepZeroFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class InvoicingTooltipStepZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatTextView ignoreTooltip;

  @NonNull
  public final AppCompatTextView welcomeTxt;

  private InvoicingTooltipStepZeroBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnStart, @NonNull AppCompatTextView ignoreTooltip, @NonNull AppCompatTextView welcomeTxt) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ignoreTooltip = ignoreTooltip;
    this.welcomeTxt = welcomeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingTooltipStepZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingTooltipStepZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build fitting layout params. Attaching is done
    // separately, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_invoicing_tooltip_step_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingTooltipStepZeroBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order btnStart, ignoreTooltip, welcomeTxt. If both btnStart and
    // welcomeTxt are missing, only btnStart is reported, because the first break ends the search.
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ignoreTooltip;
      AppCompatTextView ignoreTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ignoreTooltip == null) {
        break missingId;
      }

      id = R.id.welcomeTxt;
      AppCompatTextView welcomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTxt == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout throws ClassCastException when the layout root has
      // another type.
      return new InvoicingTooltipStepZeroBinding((ConstraintLayout) rootView, btnStart, ignoreTooltip, welcomeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
