/*
 * Inflates fragment_voucher_option_dialog and wraps its root and nine option text views. Both
 * inflate overloads end in bind, which looks up each view by id in a fixed order and stops at the
 * first one it cannot find, so a binding never exists with a missing view. The root is private and
 * reached through getRoot, and the option views are public final fields.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_voucher_option_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class VoucherOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtDelete;

  @NonNull
  public final AppCompatTextView txtDelivery;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtGenerateCreditNote;

  @NonNull
  public final AppCompatTextView txtGenerateReceipt;

  @NonNull
  public final AppCompatTextView txtPrint;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtSolsaRex;

  @NonNull
  public final AppCompatTextView txtWhatsapp;

  /**
   * Arguments arrive in the order bind finds them. The constructor itself does no checks.
   */
  private VoucherOptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView txtDelete, @NonNull AppCompatTextView txtDelivery, @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtGenerateCreditNote, @NonNull AppCompatTextView txtGenerateReceipt, @NonNull AppCompatTextView txtPrint, @NonNull AppCompatTextView txtShare, @NonNull AppCompatTextView txtSolsaRex, @NonNull AppCompatTextView txtWhatsapp) {
    this.rootView = rootView;
    this.txtDelete = txtDelete;
    this.txtDelivery = txtDelivery;
    this.txtEdit = txtEdit;
    this.txtGenerateCreditNote = txtGenerateCreditNote;
    this.txtGenerateReceipt = txtGenerateReceipt;
    this.txtPrint = txtPrint;
    this.txtShare = txtShare;
    this.txtSolsaRex = txtSolsaRex;
    this.txtWhatsapp = txtWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams of any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than
    // parent, and that root is what reaches bind. A non-null parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_voucher_option_dialog, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherOptionDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block. Each failed lookup breaks out to the error path below, so the return is
    // reached only when all nine views were found.
    missingId: {
      id = R.id.txtDelete;
      // findChildViewById searches rootView's descendants for the id and returns null when no view
      // has it.
      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtDelivery;
      AppCompatTextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtGenerateCreditNote;
      AppCompatTextView txtGenerateCreditNote = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateCreditNote == null) {
        break missingId;
      }

      id = R.id.txtGenerateReceipt;
      AppCompatTextView txtGenerateReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateReceipt == null) {
        break missingId;
      }

      id = R.id.txtPrint;
      AppCompatTextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtSolsaRex;
      AppCompatTextView txtSolsaRex = ViewBindings.findChildViewById(rootView, id);
      if (txtSolsaRex == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      AppCompatTextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type throws ClassCastException
      // here even after every lookup has passed.
      return new VoucherOptionDialogBinding((ConstraintLayout) rootView, txtDelete, txtDelivery, txtEdit, txtGenerateCreditNote, txtGenerateReceipt, txtPrint, txtShare, txtSolsaRex, txtWhatsapp);
    }
    // Turns the int id into its resource name, of the form package:id/name. For example, if
    // txtPrint is absent, the message ends with the txtPrint entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here with an exception naming it, so callers never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
