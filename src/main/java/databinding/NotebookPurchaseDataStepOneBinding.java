/*
 * Binds fragment_notebook_purchase_data_step_one. bind resolves fourteen descendants by id, in a
 * fixed order, and throws with the first one not found. The constructor stores five of the
 * ComponentBoxGeneric views a second time, under cbg-prefixed fields. Each cbg field holds the
 * same object as its txt counterpart, so a change made through one name is visible through the
 * other. txtRuc is looked up and required but has no second name.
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
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_purchase_data_step_one that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookPurchaseDataStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clContainerVoucherTypes;

  @NonNull
  public final AppCompatImageView ivClearVoucherNumber;

  @NonNull
  public final AppCompatTextView lblDate;

  /**
   * Typed as plain View, so bind confirms only that a view with this id exists, not what class it
   * is.
   */
  @NonNull
  public final View linearClient;

  /**
   * Like linearClient, held as a plain View; callers need a cast to use anything beyond View
   * methods.
   */
  @NonNull
  public final View linearSalesConsultantExtension;

  @NonNull
  public final View linearVoucherTypes;

  @NonNull
  public final RecyclerView rvDocumentType;

  @NonNull
  public final ComponentBoxGeneric txtCompanyName;

  @NonNull
  public final ComponentBoxGeneric txtCorrelativeNumber;

  @NonNull
  public final ComponentBoxGeneric txtDate;

  @NonNull
  public final ComponentBoxGeneric txtDocumentNumber;

  @NonNull
  public final ComponentBoxGeneric txtRuc;

  @NonNull
  public final ComponentBoxGeneric txtSalesConsultantName;

  /** The same boxes under the names the step's field-watcher piece reads. */
  @NonNull
  public final ComponentBoxGeneric cbgDocumentNumber;

  /**
   * Assigned from the txtCorrelativeNumber parameter, with no lookup of its own.
   */
  @NonNull
  public final ComponentBoxGeneric cbgCorrelativeNumber;

  /**
   * Same object as txtDate, so this field and txtDate can never point at different views.
   */
  @NonNull
  public final ComponentBoxGeneric cbgDate;

  /**
   * Same object as txtCompanyName; it is filled in the constructor, not by bind.
   */
  @NonNull
  public final ComponentBoxGeneric cbgCompanyName;

  /**
   * Same object as txtSalesConsultantName; it is set only in the constructor, like the other cbg
   * fields.
   */
  @NonNull
  public final ComponentBoxGeneric cbgSalesConsultantName;

  /**
   * Takes fourteen views; the five cbg fields have no parameters of their own and are filled from
   * the txt parameters.
   */
  private NotebookPurchaseDataStepOneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clContainerVoucherTypes, @NonNull AppCompatImageView ivClearVoucherNumber, @NonNull AppCompatTextView lblDate, @NonNull View linearClient, @NonNull View linearSalesConsultantExtension, @NonNull View linearVoucherTypes, @NonNull RecyclerView rvDocumentType, @NonNull ComponentBoxGeneric txtCompanyName, @NonNull ComponentBoxGeneric txtCorrelativeNumber, @NonNull ComponentBoxGeneric txtDate, @NonNull ComponentBoxGeneric txtDocumentNumber, @NonNull ComponentBoxGeneric txtRuc, @NonNull ComponentBoxGeneric txtSalesConsultantName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clContainerVoucherTypes = clContainerVoucherTypes;
    this.ivClearVoucherNumber = ivClearVoucherNumber;
    this.lblDate = lblDate;
    this.linearClient = linearClient;
    this.linearSalesConsultantExtension = linearSalesConsultantExtension;
    this.linearVoucherTypes = linearVoucherTypes;
    this.rvDocumentType = rvDocumentType;
    this.txtCompanyName = txtCompanyName;
    this.txtCorrelativeNumber = txtCorrelativeNumber;
    this.txtDate = txtDate;
    this.txtDocumentNumber = txtDocumentNumber;
    this.txtRuc = txtRuc;
    this.txtSalesConsultantName = txtSalesConsultantName;
    // Both fields in each pair are set from the same parameter, so the order of these lines does
    // not matter.
    this.cbgDocumentNumber = txtDocumentNumber;
    this.cbgCorrelativeNumber = txtCorrelativeNumber;
    this.cbgDate = txtDate;
    this.cbgCompanyName = txtCompanyName;
    this.cbgSalesConsultantName = txtSalesConsultantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookPurchaseDataStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookPurchaseDataStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notebook_purchase_data_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookPurchaseDataStepOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clContainerVoucherTypes;
      ConstraintLayout clContainerVoucherTypes = ViewBindings.findChildViewById(rootView, id);
      if (clContainerVoucherTypes == null) {
        break missingId;
      }

      id = R.id.ivClearVoucherNumber;
      AppCompatImageView ivClearVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivClearVoucherNumber == null) {
        break missingId;
      }

      id = R.id.lblDate;
      AppCompatTextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.linearClient;
      // The null check here only confirms presence; a view of any class passes.
      View linearClient = ViewBindings.findChildViewById(rootView, id);
      if (linearClient == null) {
        break missingId;
      }

      id = R.id.linearSalesConsultantExtension;
      View linearSalesConsultantExtension = ViewBindings.findChildViewById(rootView, id);
      if (linearSalesConsultantExtension == null) {
        break missingId;
      }

      id = R.id.linearVoucherTypes;
      View linearVoucherTypes = ViewBindings.findChildViewById(rootView, id);
      if (linearVoucherTypes == null) {
        break missingId;
      }

      id = R.id.rvDocumentType;
      RecyclerView rvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentType == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      ComponentBoxGeneric txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtCorrelativeNumber;
      ComponentBoxGeneric txtCorrelativeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrelativeNumber == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ComponentBoxGeneric txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDocumentNumber;
      ComponentBoxGeneric txtDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentNumber == null) {
        break missingId;
      }

      // txtRuc is still required, and a layout without it fails bind even though no cbg alias
      // depends on it.
      id = R.id.txtRuc;
      ComponentBoxGeneric txtRuc = ViewBindings.findChildViewById(rootView, id);
      if (txtRuc == null) {
        break missingId;
      }

      id = R.id.txtSalesConsultantName;
      ComponentBoxGeneric txtSalesConsultantName = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesConsultantName == null) {
        break missingId;
      }

      // Fourteen arguments in constructor order; the aliases are added inside the constructor, not
      // here.
      return new NotebookPurchaseDataStepOneBinding((ConstraintLayout) rootView, btnContinue, clContainerVoucherTypes, ivClearVoucherNumber, lblDate, linearClient, linearSalesConsultantExtension, linearVoucherTypes, rvDocumentType, txtCompanyName, txtCorrelativeNumber, txtDate, txtDocumentNumber, txtRuc, txtSalesConsultantName);
    }
    // Only reached through a break; id then holds the first of the fourteen ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
