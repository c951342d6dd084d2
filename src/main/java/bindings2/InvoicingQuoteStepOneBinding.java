package bindings2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the fragment_invoicing_quote_step_one layout. StepOneBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class InvoicingQuoteStepOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ComponentBoxGeneric cbgAddress;

  @NonNull
  public final ComponentBoxGeneric cbgClientName;

  @NonNull
  public final ComponentBoxGeneric cbgDocumentNumber;

  @NonNull
  public final ComponentBoxGeneric cbgEmail;

  @NonNull
  public final ComponentBoxGeneric cbgObservations;

  @NonNull
  public final ComponentBoxGeneric cbgPhone;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvDocumentNumbers;

  @NonNull
  public final AppCompatTextView tvClientName;

  @NonNull
  public final AppCompatTextView tvDocumentNumbers;

  public InvoicingQuoteStepOneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ComponentBoxGeneric cbgAddress, @NonNull ComponentBoxGeneric cbgClientName, @NonNull ComponentBoxGeneric cbgDocumentNumber, @NonNull ComponentBoxGeneric cbgEmail, @NonNull ComponentBoxGeneric cbgObservations, @NonNull ComponentBoxGeneric cbgPhone, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvDocumentNumbers, @NonNull AppCompatTextView tvClientName, @NonNull AppCompatTextView tvDocumentNumbers) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbgAddress = cbgAddress;
    this.cbgClientName = cbgClientName;
    this.cbgDocumentNumber = cbgDocumentNumber;
    this.cbgEmail = cbgEmail;
    this.cbgObservations = cbgObservations;
    this.cbgPhone = cbgPhone;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvDocumentNumbers = rvDocumentNumbers;
    this.tvClientName = tvClientName;
    this.tvDocumentNumbers = tvDocumentNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
