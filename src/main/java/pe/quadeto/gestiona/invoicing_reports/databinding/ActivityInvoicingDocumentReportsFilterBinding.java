/*
 * Holds the ten views of the invoicing document report filter screen as typed fields. These are
 * btnFilter, the cbgDate box, the rvDocuments list, two clear labels, ivClose, two frame
 * containers and clContainer under the root. The field set matches
 * ActivityCreditNoteReportsFilterBinding plus rvDocuments. The class stores references and returns
 * the root, with no other state or behaviour.
 */
package pe.quadeto.gestiona.invoicing_reports.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the activity_invoicing_document_reports_filter layout. ReportsFilterBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class ActivityInvoicingDocumentReportsFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * rvDocuments is the one RecyclerView in this binding, and it is the field that sets it apart
   * from the credit note filter binding.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final AppCompatTextView tvCleanFilters;

  /**
   * The compiler cannot detect a mix-up within these same-typed groups: rootView and clContainer
   * (ConstraintLayout), flFreeSignUp and flSubscription (FrameLayout), and tvClean and
   * tvCleanFilters (AppCompatTextView). Keep the call site in this exact order.
   */
  public ActivityInvoicingDocumentReportsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFilter, @NonNull ComponentBoxGeneric cbgDate, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvDocuments, @NonNull AppCompatTextView tvClean, @NonNull AppCompatTextView tvCleanFilters) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.cbgDate = cbgDate;
    this.clContainer = clContainer;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
    this.ivClose = ivClose;
    this.rvDocuments = rvDocuments;
    this.tvClean = tvClean;
    this.tvCleanFilters = tvCleanFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
