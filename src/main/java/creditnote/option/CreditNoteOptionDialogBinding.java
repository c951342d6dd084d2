/*
 * Turns the option menu layout into typed handles for CreditNoteOptionDialog: inflate inflates it
 * detached, optionally adds it to a parent, and passes the root to bind, which looks up the three
 * option rows and the two spacer views. A binding exists only if all five lookups succeed, and the
 * first gap ends the lookup with a NullPointerException naming that ID. The root is exposed
 * through getRoot as a ConstraintLayout.
 */
package creditnote.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_credit_note_option_dialog that CreditNoteOptionDialog reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class CreditNoteOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clPrint;

  @NonNull
  public final ConstraintLayout clShareByWhatsapp;

  @NonNull
  public final View vSpaceStart;

  @NonNull
  public final View vSpaceTop;

  private CreditNoteOptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clPrint, @NonNull ConstraintLayout clShareByWhatsapp, @NonNull View vSpaceStart, @NonNull View vSpaceTop) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.clPrint = clPrint;
    this.clShareByWhatsapp = clShareByWhatsapp;
    this.vSpaceStart = vSpaceStart;
    this.vSpaceTop = vSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditNoteOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditNoteOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_credit_note_option_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditNoteOptionDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.clPrint;
      ConstraintLayout clPrint = ViewBindings.findChildViewById(rootView, id);
      if (clPrint == null) {
        break missingId;
      }

      id = R.id.clShareByWhatsapp;
      ConstraintLayout clShareByWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (clShareByWhatsapp == null) {
        break missingId;
      }

      id = R.id.vSpaceStart;
      View vSpaceStart = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceStart == null) {
        break missingId;
      }

      id = R.id.vSpaceTop;
      View vSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all five lookups have passed.
      return new CreditNoteOptionDialogBinding((ConstraintLayout) rootView, clDownload, clPrint, clShareByWhatsapp, vSpaceStart, vSpaceTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
