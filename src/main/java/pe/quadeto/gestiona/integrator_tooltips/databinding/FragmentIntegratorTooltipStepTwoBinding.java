/*
 * Gives the step-two tooltip screen typed access to its views. inflate builds
 * fragment_integrator_tooltip_step_two, optionally attaches it to parent and delegates to bind.
 * bind resolves the title, the three buttons and the BackgroundTooltip in a fixed order and passes
 * them to the private constructor. Because only bind can reach that constructor, every field is
 * non-null once an instance exists.
 */
package pe.quadeto.gestiona.integrator_tooltips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.BackgroundTooltip;

/**
 * Binding for R.layout.fragment_integrator_tooltip_step_two: the step title, the highlighted
 * background and the close, back and next controls that IntegratorTooltipStepTwoFragment reads.
 */
public final class FragmentIntegratorTooltipStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleStepTv;

  @NonNull
  public final AppCompatButton tooltipTwoBackBtn;

  @NonNull
  public final AppCompatImageButton tooltipTwoCloseIb;

  @NonNull
  public final AppCompatButton tooltipTwoNextBtn;

  /**
   * This custom view is looked up last in bind. The generic lookup returns it typed by this
   * field's declared class, so a view of another class under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final BackgroundTooltip topTooltipBackgroundMv;

  private FragmentIntegratorTooltipStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleStepTv, @NonNull AppCompatButton tooltipTwoBackBtn, @NonNull AppCompatImageButton tooltipTwoCloseIb, @NonNull AppCompatButton tooltipTwoNextBtn, @NonNull BackgroundTooltip topTooltipBackgroundMv) {
    this.rootView = rootView;
    this.titleStepTv = titleStepTv;
    this.tooltipTwoBackBtn = tooltipTwoBackBtn;
    this.tooltipTwoCloseIb = tooltipTwoCloseIb;
    this.tooltipTwoNextBtn = tooltipTwoNextBtn;
    this.topTooltipBackgroundMv = topTooltipBackgroundMv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegratorTooltipStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false with a parent still applies the parent's layout parameters, and the
    // addView below alone decides whether the root is attached.
    View root = inflater.inflate(R.layout.fragment_integrator_tooltip_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegratorTooltipStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, then breaks out on null, so the throw names the first missing
    // view. For example, if titleStepTv is found but tooltipTwoBackBtn is not, id still equals
    // R.id.tooltipTwoBackBtn at the throw and the remaining three ids are not searched.
    missingId: {
      id = R.id.titleStepTv;
      AppCompatTextView titleStepTv = ViewBindings.findChildViewById(rootView, id);
      if (titleStepTv == null) {
        break missingId;
      }

      id = R.id.tooltipTwoBackBtn;
      AppCompatButton tooltipTwoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTwoBackBtn == null) {
        break missingId;
      }

      id = R.id.tooltipTwoCloseIb;
      AppCompatImageButton tooltipTwoCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTwoCloseIb == null) {
        break missingId;
      }

      id = R.id.tooltipTwoNextBtn;
      AppCompatButton tooltipTwoNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTwoNextBtn == null) {
        break missingId;
      }

      id = R.id.topTooltipBackgroundMv;
      BackgroundTooltip topTooltipBackgroundMv = ViewBindings.findChildViewById(rootView, id);
      if (topTooltipBackgroundMv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // rather than in the lookups.
      return new FragmentIntegratorTooltipStepTwoBinding((ConstraintLayout) rootView, titleStepTv, tooltipTwoBackBtn, tooltipTwoCloseIb, tooltipTwoNextBtn, topTooltipBackgroundMv);
    }
    // getResourceName turns the missing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
