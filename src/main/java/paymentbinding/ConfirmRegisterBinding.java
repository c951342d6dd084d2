/*
 * Wraps fragment_confirm_register: inflate builds the tree unattached and passes its root to bind.
 * bind looks up six image buttons, the code text view and two guidelines by id, in a fixed order,
 * and keeps them with the root. The first absent view ends the lookups and is named in a
 * NullPointerException.
 */
package paymentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_confirm_register that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ConfirmRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton printerConnect;

  @NonNull
  public final AppCompatImageButton contact;

  @NonNull
  public final AppCompatImageButton copyName;

  @NonNull
  public final AppCompatImageButton copyCode;

  @NonNull
  public final AppCompatImageButton phone;

  @NonNull
  public final AppCompatImageButton downloadPdf;

  @NonNull
  public final AppCompatTextView code;

  /**
   * Guidelines are looked up like any other view, so a layout without this id fails bind too.
   */
  @NonNull
  public final Guideline grayGuideline;

  @NonNull
  public final Guideline whiteGuideline;

  /**
   * Six parameters share AppCompatImageButton and two share Guideline, so swapping two arguments
   * of one type still compiles; the call in bind must keep this order.
   */
  private ConfirmRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton printerConnect, @NonNull AppCompatImageButton contact, @NonNull AppCompatImageButton copyName, @NonNull AppCompatImageButton copyCode, @NonNull AppCompatImageButton phone, @NonNull AppCompatImageButton downloadPdf, @NonNull AppCompatTextView code, @NonNull Guideline grayGuideline, @NonNull Guideline whiteGuideline) {
    this.rootView = rootView;
    this.printerConnect = printerConnect;
    this.contact = contact;
    this.copyName = copyName;
    this.copyCode = copyCode;
    this.phone = phone;
    this.downloadPdf = downloadPdf;
    this.code = code;
    this.grayGuideline = grayGuideline;
    this.whiteGuideline = whiteGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root; attaching during inflate would hand
    // back the parent instead.
    View root = inflater.inflate(R.layout.fragment_confirm_register, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmRegisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so once a break leaves the block it names the missing view.
    int id;
    // A break skips the return at the block's end and falls through to the throw.
    missingId: {
      id = R.id.printerConnect;
      // findChildViewById searches the root's descendants but not the root itself, and gives null
      // if the root is not a ViewGroup.
      AppCompatImageButton printerConnect = ViewBindings.findChildViewById(rootView, id);
      if (printerConnect == null) {
        break missingId;
      }

      id = R.id.contact;
      AppCompatImageButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.copyName;
      AppCompatImageButton copyName = ViewBindings.findChildViewById(rootView, id);
      if (copyName == null) {
        break missingId;
      }

      id = R.id.copyCode;
      AppCompatImageButton copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatImageButton phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.downloadPdf;
      AppCompatImageButton downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.code;
      // The generic lookup casts to the declared type, so a code view of another class throws
      // ClassCastException here instead of reaching the missing-view path.
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.grayGuideline;
      Guideline grayGuideline = ViewBindings.findChildViewById(rootView, id);
      if (grayGuideline == null) {
        break missingId;
      }

      id = R.id.whiteGuideline;
      Guideline whiteGuideline = ViewBindings.findChildViewById(rootView, id);
      if (whiteGuideline == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ConfirmRegisterBinding((ConstraintLayout) rootView, printerConnect, contact, copyName, copyCode, phone, downloadPdf, code, grayGuideline, whiteGuideline);
    }
    // Builds the message from the id's resource name, in package:type/entry form, rather than from
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
