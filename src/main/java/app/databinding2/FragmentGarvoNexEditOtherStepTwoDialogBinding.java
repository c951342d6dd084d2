/*
 * Binds the edit dialog layout R.layout.fragment_notebook_purchase_edit_other_step_two_dialog.
 * bind resolves eleven ids in order, from backButton to clLoading, and passes them to the private
 * constructor, which fills fifteen public fields. Four of those fields are aliases: cbgRuc,
 * cbgCompanyName and cbgPurchaseAmount are the same ComponentBoxGeneric objects as ruc,
 * companyName and purchaseAmount, and btnSave is the same view as submitButton. Three of the
 * lookups come back as plain View and are narrowed to AppCompatButton in the constructor, so their
 * runtime type is checked there rather than in bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_purchase_edit_other_step_two_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentGarvoNexEditOtherStepTwoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatImageView clearDocumentButton;

  @NonNull
  public final ComponentBoxGeneric companyName;

  @NonNull
  public final AppCompatButton documentTypeButton;

  @NonNull
  public final ComponentBoxGeneric purchaseAmount;

  @NonNull
  public final ComponentBoxGeneric ruc;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView wayPayText;

  /** The company name and amount boxes under the names the edit dialog's text-watcher piece reads. */
  @NonNull
  public final ComponentBoxGeneric cbgCompanyName;

  /**
   * Holds the same object as purchaseAmount; both names are set from one constructor argument.
   */
  @NonNull
  public final ComponentBoxGeneric cbgPurchaseAmount;

  /** The RUC box and the submit button under the names the dialog's event-handler piece reads. */
  @NonNull
  public final ComponentBoxGeneric cbgRuc;

  /**
   * This is the same view as submitButton but typed as View, so code using this name gets only
   * View methods, while submitButton gives the AppCompatButton type.
   */
  @NonNull
  public final View btnSave;

  /** The close icon, the RUC lookup's progress and the loading layout the event-handler piece shows. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar pbLoadingNumberRuc;

  /**
   * This is a ConstraintLayout nested inside the dialog, distinct from rootView, which is the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * backButton, documentTypeButton and submitButton arrive as View; the casts below require each
   * to be an AppCompatButton, or construction throws ClassCastException even though bind has
   * already found every view.
   */
  private FragmentGarvoNexEditOtherStepTwoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View backButton, @NonNull AppCompatImageView clearDocumentButton, @NonNull ComponentBoxGeneric companyName, @NonNull View documentTypeButton, @NonNull ComponentBoxGeneric purchaseAmount, @NonNull ComponentBoxGeneric ruc, @NonNull View submitButton, @NonNull AppCompatTextView wayPayText, @NonNull AppCompatImageView ivClose, @NonNull ProgressBar pbLoadingNumberRuc, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    // The aliases are assigned before the fields named like the layout ids, but each pair reads
    // the same argument, so the order does not change what either name holds.
    this.cbgRuc = ruc;
    this.btnSave = submitButton;
    this.ivClose = ivClose;
    this.pbLoadingNumberRuc = pbLoadingNumberRuc;
    this.clLoading = clLoading;
    this.cbgCompanyName = companyName;
    this.cbgPurchaseAmount = purchaseAmount;
    this.backButton = (AppCompatButton) backButton;
    this.clearDocumentButton = clearDocumentButton;
    this.companyName = companyName;
    this.documentTypeButton = (AppCompatButton) documentTypeButton;
    this.purchaseAmount = purchaseAmount;
    this.ruc = ruc;
    this.submitButton = (AppCompatButton) submitButton;
    this.wayPayText = wayPayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarvoNexEditOtherStepTwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarvoNexEditOtherStepTwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notebook_purchase_edit_other_step_two_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarvoNexEditOtherStepTwoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearDocumentButton;
      AppCompatImageView clearDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (clearDocumentButton == null) {
        break missingId;
      }

      id = R.id.companyName;
      ComponentBoxGeneric companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.documentTypeButton;
      View documentTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeButton == null) {
        break missingId;
      }

      id = R.id.purchaseAmount;
      ComponentBoxGeneric purchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.ruc;
      ComponentBoxGeneric ruc = ViewBindings.findChildViewById(rootView, id);
      if (ruc == null) {
        break missingId;
      }

      id = R.id.submitButton;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.wayPayText;
      AppCompatTextView wayPayText = ViewBindings.findChildViewById(rootView, id);
      if (wayPayText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // pbLoadingNumberRuc and clLoading are looked up after the eight views named like the
      // fields, so a layout that lacks them fails only after those eight lookups have succeeded.
      id = R.id.pbLoadingNumberRuc;
      ProgressBar pbLoadingNumberRuc = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingNumberRuc == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // The twelve arguments must match the private constructor's order; a swap among the three
      // View-typed buttons would compile and bind the wrong views, because all three are still
      // View at this point.
      return new FragmentGarvoNexEditOtherStepTwoDialogBinding((ConstraintLayout) rootView, backButton, clearDocumentButton, companyName, documentTypeButton, purchaseAmount, ruc, submitButton, wayPayText, ivClose, pbLoadingNumberRuc, clLoading);
    }
    // For a layout that has the first ten views but no clLoading, id is R.id.clLoading here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
