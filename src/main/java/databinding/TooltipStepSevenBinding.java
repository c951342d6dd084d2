/*
 * Wraps fragment_invoicing_tooltip_step_seven: four buttons (back, finish, next, skip) under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds the four buttons in field order and constructs the binding only if all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_invoicing_tooltip_step_seven layout that InvoicingTooltipStepSevenFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class TooltipStepSevenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSkip;

  private TooltipStepSevenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnFinish, @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSkip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipStepSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipStepSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true would make inflate return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_invoicing_tooltip_step_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipStepSevenBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a button was not found, and id names which one.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Runs only with all four buttons found; the root must be a ConstraintLayout.
      return new TooltipStepSevenBinding((ConstraintLayout) rootView, btnBack, btnFinish, btnNext, btnSkip);
    }
    // Resource name of the failed id, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
