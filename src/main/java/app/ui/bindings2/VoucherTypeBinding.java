/*
 * Turns the fragment_voucher_type layout into a typed holder of its views. An inflate overload
 * inflates the layout and passes the root to bind, which finds eleven children by id in a fixed
 * order and hands them to the private constructor. The constructor also stores each of the six
 * ComponentBoxGeneric boxes a second time under a cbg name, so each box is reachable through two
 * fields that point at one view. A missing view makes bind throw, naming the first id that was not
 * found.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_voucher_type that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class VoucherTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCompleteOperation;

  @NonNull
  public final ComponentBoxGeneric edtAddress;

  @NonNull
  public final ComponentBoxGeneric edtDate;

  @NonNull
  public final ComponentBoxGeneric edtDocumentNumber;

  @NonNull
  public final ComponentBoxGeneric edtEmail;

  @NonNull
  public final ComponentBoxGeneric edtName;

  @NonNull
  public final ComponentBoxGeneric edtPhone;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView mtbTitle;

  @NonNull
  public final RecyclerView rvTypesVoucher;

  @NonNull
  public final AppCompatTextView tvLimit;

  /** The form's boxes under the names the text-watcher pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgDocumentNumber;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  /**
   * Same object as edtName. The names do not share a suffix here, so keep this pairing in mind
   * when renaming.
   */
  @NonNull
  public final ComponentBoxGeneric cbgClientName;

  @NonNull
  public final ComponentBoxGeneric cbgAddress;

  @NonNull
  public final ComponentBoxGeneric cbgPhone;

  @NonNull
  public final ComponentBoxGeneric cbgEmail;

  private VoucherTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCompleteOperation, @NonNull ComponentBoxGeneric edtAddress, @NonNull ComponentBoxGeneric edtDate, @NonNull ComponentBoxGeneric edtDocumentNumber, @NonNull ComponentBoxGeneric edtEmail, @NonNull ComponentBoxGeneric edtName, @NonNull ComponentBoxGeneric edtPhone, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView mtbTitle, @NonNull RecyclerView rvTypesVoucher, @NonNull AppCompatTextView tvLimit) {
    this.rootView = rootView;
    this.btnCompleteOperation = btnCompleteOperation;
    this.edtAddress = edtAddress;
    this.edtDate = edtDate;
    this.edtDocumentNumber = edtDocumentNumber;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.ivClose = ivClose;
    this.mtbTitle = mtbTitle;
    this.rvTypesVoucher = rvTypesVoucher;
    this.tvLimit = tvLimit;
    // These six assignments copy references, not views: setting text or listeners through cbgEmail
    // acts on the same box as edtEmail. There are no cbg ids for bind to look up.
    this.cbgDocumentNumber = edtDocumentNumber;
    this.cbgDate = edtDate;
    this.cbgClientName = edtName;
    this.cbgAddress = edtAddress;
    this.cbgPhone = edtPhone;
    this.cbgEmail = edtEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it. It
    // also makes inflate return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_voucher_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherTypeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so when a lookup returns null the break leaves it
    // pointing at that first missing view. Later views are not searched.
    missingId: {
      id = R.id.btnCompleteOperation;
      AppCompatButton btnCompleteOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteOperation == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      ComponentBoxGeneric edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtDate;
      ComponentBoxGeneric edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtDocumentNumber;
      ComponentBoxGeneric edtDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDocumentNumber == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      ComponentBoxGeneric edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      ComponentBoxGeneric edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      ComponentBoxGeneric edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mtbTitle;
      AppCompatTextView mtbTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtbTitle == null) {
        break missingId;
      }

      id = R.id.rvTypesVoucher;
      RecyclerView rvTypesVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvTypesVoucher == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new VoucherTypeBinding((ConstraintLayout) rootView, btnCompleteOperation, edtAddress, edtDate, edtDocumentNumber, edtEmail, edtName, edtPhone, ivClose, mtbTitle, rvTypesVoucher, tvLimit);
    }
    // Reached only after a break; the resource name in the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
