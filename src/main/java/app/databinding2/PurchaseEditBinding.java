/*
 * Turns fragment_purchase_edit into a typed holder of its root and ten child views: buttons, three
 * input boxes, labels, icons and a RecyclerView. inflate builds the tree and hands it to bind,
 * which looks up each view by id in a fixed order. bind then returns a complete binding or throws
 * naming the first missing id. One extra field, cbgNewCorrelativeNumber, is a second name for the
 * correlative number box.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_purchase_edit that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class PurchaseEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ComponentBoxGeneric cbgCode;

  @NonNull
  public final ComponentBoxGeneric cbgCorrelativeNumber;

  /** The correlative number box under the name the step-one click piece reads. */
  @NonNull
  public final ComponentBoxGeneric cbgNewCorrelativeNumber;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDocumentType;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvGenericTypeV3;

  @NonNull
  public final AppCompatImageView ivDocumentType;

  /**
   * Private, so within this class only bind calls it. The ten arguments fill eleven fields because
   * cbgCorrelativeNumber is stored twice.
   */
  private PurchaseEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ComponentBoxGeneric cbgCode, @NonNull ComponentBoxGeneric cbgCorrelativeNumber, @NonNull ComponentBoxGeneric cbgDate, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvDocumentType, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvGenericTypeV3, @NonNull AppCompatImageView ivDocumentType) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbgCode = cbgCode;
    this.cbgCorrelativeNumber = cbgCorrelativeNumber;
    // Same object as cbgCorrelativeNumber, not a copy, so input read or written through either
    // name belongs to the same box.
    this.cbgNewCorrelativeNumber = cbgCorrelativeNumber;
    this.cbgDate = cbgDate;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvDocumentType = tvDocumentType;
    this.ivClose = ivClose;
    this.rvGenericTypeV3 = rvGenericTypeV3;
    this.ivDocumentType = ivDocumentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller gets a detached tree whose root has no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the attach happens by hand below. parent is passed
    // only so the root's layout attributes become LayoutParams. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, so the
    // single message below serves all ten checks.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbgCode;
      ComponentBoxGeneric cbgCode = ViewBindings.findChildViewById(rootView, id);
      if (cbgCode == null) {
        break missingId;
      }

      id = R.id.cbgCorrelativeNumber;
      ComponentBoxGeneric cbgCorrelativeNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbgCorrelativeNumber == null) {
        break missingId;
      }

      id = R.id.cbgDate;
      ComponentBoxGeneric cbgDate = ViewBindings.findChildViewById(rootView, id);
      if (cbgDate == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      AppCompatTextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.rvGenericTypeV3;
      RecyclerView rvGenericTypeV3 = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericTypeV3 == null) {
        break missingId;
      }
      id = R.id.ivDocumentType;
      AppCompatImageView ivDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentType == null) {
        break missingId;
      }




      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new PurchaseEditBinding((ConstraintLayout) rootView, btnContinue, cbgCode, cbgCorrelativeNumber, cbgDate, tvCancel, tvClose, tvDocumentType, ivClose, rvGenericTypeV3, ivDocumentType);
    }
    // For example, if tvClose is absent, btnContinue through tvCancel are found and id is
    // R.id.tvClose at the break. The thrown NullPointerException then names tvClose's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
