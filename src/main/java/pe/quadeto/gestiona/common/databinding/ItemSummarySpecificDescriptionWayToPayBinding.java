/*
 * Binds the views of the item_summary_specific_description_way_to_pay layout to typed fields.
 * inflate builds the view tree and hands its root to bind, which looks up six text views by id and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. Both entry
 * points end in bind, so a binding exists only once every required view has been found. A missing
 * view aborts with an exception that names it, and callers read the public fields and use getRoot
 * to place the tree.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSummarySpecificDescriptionWayToPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it, so the layout's top element must be a
   * ConstraintLayout or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOtherDescription;

  @NonNull
  public final AppCompatTextView tvTitleDescription;

  @NonNull
  public final AppCompatTextView tvTitleOtherDescription;

  @NonNull
  public final AppCompatTextView tvTitleWayToPay;

  @NonNull
  public final AppCompatTextView tvWayToPay;

  private ItemSummarySpecificDescriptionWayToPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvOtherDescription,
      @NonNull AppCompatTextView tvTitleDescription,
      @NonNull AppCompatTextView tvTitleOtherDescription,
      @NonNull AppCompatTextView tvTitleWayToPay, @NonNull AppCompatTextView tvWayToPay) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvOtherDescription = tvOtherDescription;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleOtherDescription = tvTitleOtherDescription;
    this.tvTitleWayToPay = tvTitleWayToPay;
    this.tvWayToPay = tvWayToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummarySpecificDescriptionWayToPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummarySpecificDescriptionWayToPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater build layout params that fit
    // the parent without attaching the view. The addView below does the attaching, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_summary_specific_description_way_to_pay, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummarySpecificDescriptionWayToPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching and breaks out of this block on the first null,
    // skipping the return, so the code after the block reports the id stored last. Example: if
    // tvDescription is found but tvOtherDescription is not, id still holds tvOtherDescription and
    // the message names it.
    missingId: {
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOtherDescription;
      AppCompatTextView tvOtherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      AppCompatTextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleOtherDescription;
      AppCompatTextView tvTitleOtherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtherDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleWayToPay;
      AppCompatTextView tvTitleWayToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWayToPay == null) {
        break missingId;
      }

      id = R.id.tvWayToPay;
      AppCompatTextView tvWayToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWayToPay == null) {
        break missingId;
      }

      return new ItemSummarySpecificDescriptionWayToPayBinding((ConstraintLayout) rootView,
          tvDescription, tvOtherDescription, tvTitleDescription, tvTitleOtherDescription,
          tvTitleWayToPay, tvWayToPay);
    }
    // getResourceName gives the full name of the missing id in package:type/entry form, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
