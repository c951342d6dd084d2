/*
 * Binds fragment_notebook_quote_step_two. bind looks nine views up by id, in a fixed order, and
 * hands them to the constructor. Four of them are stored twice: under the fields box,
 * firstSpinner, secondSpinner and secondTextView, and under fields named after the ids they were
 * found by. Both names refer to the same object, so the ids used in bind, not the field names,
 * decide which view each field holds.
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
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentSpinner;
import pe.quadeto.gestiona.common.model.SpinnerType;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_quote_step_two that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookQuoteStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric box;

  @NonNull
  public final AppCompatButton button;

  /**
   * The SpinnerType argument exists only at compile time; bind's lookup checks that the view is a
   * ComponentSpinner but cannot check its type argument.
   */
  @NonNull
  public final ComponentSpinner<SpinnerType> firstSpinner;

  /**
   * Holds the ConstraintLayout found by id firstTextView.
   */
  @NonNull
  public final ConstraintLayout firstTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ComponentSpinner<SpinnerType> secondSpinner;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView tvDay;

  // The same views under their layout ids, as the step's actions (app.telnerel.steptwo) read them.
  @NonNull
  public final ComponentBoxGeneric cbgOfferValidity;

  @NonNull
  public final ComponentSpinner<SpinnerType> sDeliveryTime;

  @NonNull
  public final ComponentSpinner<SpinnerType> sMethodOfPayment;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Ten parameters; cbgOfferValidity, sDeliveryTime, sMethodOfPayment and tvTotal have none of
   * their own and are set from box, firstSpinner, secondSpinner and secondTextView.
   */
  private NotebookQuoteStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric box, @NonNull AppCompatButton button, @NonNull ComponentSpinner<SpinnerType> firstSpinner, @NonNull ConstraintLayout firstTextView, @NonNull AppCompatImageView imageView, @NonNull ComponentSpinner<SpinnerType> secondSpinner, @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView tvDay, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.box = box;
    this.button = button;
    this.firstSpinner = firstSpinner;
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.secondSpinner = secondSpinner;
    this.secondTextView = secondTextView;
    this.tvDay = tvDay;
    // The aliases copy the parameters instead of looking the ids up again, so box and
    // cbgOfferValidity always hold the same view.
    this.cbgOfferValidity = box;
    this.sDeliveryTime = firstSpinner;
    this.sMethodOfPayment = secondSpinner;
    this.tvTotal = secondTextView;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookQuoteStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookQuoteStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notebook_quote_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookQuoteStepTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is cbgOfferValidity although the local is named box; likewise sDeliveryTime,
      // sMethodOfPayment and tvTotal below fill firstSpinner, secondSpinner and secondTextView.
      id = R.id.cbgOfferValidity;
      ComponentBoxGeneric box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.sDeliveryTime;
      // A view found under this id that is not a ComponentSpinner throws ClassCastException at
      // this assignment rather than reaching the null check.
      ComponentSpinner<SpinnerType> firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      ConstraintLayout firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sMethodOfPayment;
      ComponentSpinner<SpinnerType> secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the ids; box here is the view found under
      // cbgOfferValidity.
      return new NotebookQuoteStepTwoBinding((ConstraintLayout) rootView, box, button, firstSpinner, firstTextView, imageView, secondSpinner, secondTextView, tvDay, clLoading);
    }
    // Reports the id, not the field name, so a missing box shows up as cbgOfferValidity in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
