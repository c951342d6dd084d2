/*
 * Binds the step-two tooltip layout. inflate creates the view tree and passes it to bind, which
 * requires seven children in a fixed order and throws a NullPointerException naming the first one
 * missing. Once the binding is built, bind fills three more mutable fields by lookups that may
 * find nothing. Those three fields can therefore be null, while the seven final ones never are.
 */
package app.databinding;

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
 * Holds the views of the fragment_invoicing_tooltip_step_two layout that InvoicingTooltipStepTwoFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class TooltipStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  /** The step's check mark, tinted by the screen; set by bind. */
  public AppCompatImageView validStep;

  /**
   * Looked up by the tvTitle id, separate from the required title view; it is null when the layout
   * lacks that id.
   */
  public AppCompatTextView tvTitle;

  /**
   * Likewise separate from description, and it may be null.
   */
  public AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView invoicingTooltipImage;

  @NonNull
  public final AppCompatButton nextStep;

  @NonNull
  public final AppCompatButton previousStep;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtActualStep;

  private TooltipStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFinish, @NonNull AppCompatTextView description, @NonNull AppCompatImageView invoicingTooltipImage, @NonNull AppCompatButton nextStep, @NonNull AppCompatButton previousStep, @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtActualStep) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.description = description;
    this.invoicingTooltipImage = invoicingTooltipImage;
    this.nextStep = nextStep;
    this.previousStep = previousStep;
    this.title = title;
    this.txtActualStep = txtActualStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always gets its own root; attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_invoicing_tooltip_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the view being looked up. The throw below therefore names the first
    // missing required view in the order btnFinish, description, invoicingTooltipImage, nextStep,
    // previousStep, title, txtActualStep.
    missingId: {
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.invoicingTooltipImage;
      AppCompatImageView invoicingTooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (invoicingTooltipImage == null) {
        break missingId;
      }

      id = R.id.nextStep;
      AppCompatButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.previousStep;
      AppCompatButton previousStep = ViewBindings.findChildViewById(rootView, id);
      if (previousStep == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtActualStep;
      AppCompatTextView txtActualStep = ViewBindings.findChildViewById(rootView, id);
      if (txtActualStep == null) {
        break missingId;
      }

      // The optional lookups run only after all seven required views are found, so a missing
      // required view throws before validStep, tvTitle or tvDescription are searched.
      TooltipStepTwoBinding binding = new TooltipStepTwoBinding((ConstraintLayout) rootView, btnFinish, description, invoicingTooltipImage, nextStep, previousStep, title, txtActualStep);
      // These results are not checked: an absent view leaves the field null, while a view of
      // another class with the id fails the implicit cast.
      binding.validStep = ViewBindings.findChildViewById(rootView, R.id.validStep);
      binding.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      binding.tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      return binding;
    }
    // For example, with title missing, id equals R.id.title when the block ends and the message
    // names that entry, even if validStep is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
