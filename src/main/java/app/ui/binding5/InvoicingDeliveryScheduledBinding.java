/*
 * Inflates fragment_invoicing_delivery_scheduled and binds its root plus five children: two
 * buttons, two ComponentBoxGeneric boxes and a progress bar. Every inflate call ends in bind,
 * which finds each view by id in the order cancel, date, info, progress, save and stops at the
 * first missing one. getRoot returns the private root.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the fragment_invoicing_delivery_scheduled layout that InvoicingDeliveryScheduledFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class InvoicingDeliveryScheduledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ComponentBoxGeneric dateBox;

  @NonNull
  public final ComponentBoxGeneric infoBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Reached only from bind, so its arguments arrive in lookup order and are never null.
   */
  private InvoicingDeliveryScheduledBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancelButton, @NonNull ComponentBoxGeneric dateBox, @NonNull ComponentBoxGeneric infoBox, @NonNull ProgressBar progressBar, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dateBox = dateBox;
    this.infoBox = infoBox;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingDeliveryScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingDeliveryScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so this call returns the
    // layout root itself. addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoicing_delivery_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingDeliveryScheduledBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which after a break is the missing one. For example,
    // it is R.id.infoBox when cancelButton and dateBox were found but infoBox was not.
    int id;
    // Labeled block. A null lookup breaks to the error path, so the return is reached only after
    // all five views were found.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dateBox;
      // The generic lookup takes the type of the variable it is assigned to, so a view with this
      // id but another class fails here with ClassCastException.
      ComponentBoxGeneric dateBox = ViewBindings.findChildViewById(rootView, id);
      if (dateBox == null) {
        break missingId;
      }

      id = R.id.infoBox;
      ComponentBoxGeneric infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so bind on a root of another type fails here.
      return new InvoicingDeliveryScheduledBinding((ConstraintLayout) rootView, cancelButton, dateBox, infoBox, progressBar, saveButton);
    }
    // Turns the int id into its package:id/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
