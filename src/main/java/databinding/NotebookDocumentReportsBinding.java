/*
 * Exposes nine descendants of the fragment_notebook_document_reports tree as final fields: a
 * button, a ConstraintLayout, an image, a RecyclerView, a ComponentSpinner, a SwipeRefreshLayout
 * and three text views. inflate builds the tree and hands its root to bind. bind checks the ids in
 * a fixed order and either constructs the binding or throws with the first missing id's resource
 * name. Nothing is cached, so each inflate call yields a new tree and a new binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_document_reports that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookDocumentReportsBinding implements ViewBinding {
  /**
   * The binding's root; it is returned by getRoot and is the view bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvNotebookDocumentReport;

  @NonNull
  public final ComponentSpinner sPeriod;

  @NonNull
  public final SwipeRefreshLayout srlNotebookDocumentReport;

  @NonNull
  public final AppCompatTextView tvEmptyDescription;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvRange;

  /**
   * Parameter order must match the order of the arguments in bind's return statement, because
   * several parameters share a type and a swap would still compile.
   */
  private NotebookDocumentReportsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRetry, @NonNull ConstraintLayout clEmpty, @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvNotebookDocumentReport, @NonNull ComponentSpinner sPeriod, @NonNull SwipeRefreshLayout srlNotebookDocumentReport, @NonNull AppCompatTextView tvEmptyDescription, @NonNull AppCompatTextView tvEmptyTitle, @NonNull AppCompatTextView tvRange) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.rvNotebookDocumentReport = rvNotebookDocumentReport;
    this.sPeriod = sPeriod;
    this.srlNotebookDocumentReport = srlNotebookDocumentReport;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookDocumentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller adds getRoot to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookDocumentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent
    // without adding the root to it.
    View root = inflater.inflate(R.layout.fragment_notebook_document_reports, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static NotebookDocumentReportsBinding bind(@NonNull View rootView) {
    // Always holds the last id tried; after a break, that is the id of the missing view.
    int id;
    missingId: {
      // btnRetry is checked first, so if it and tvRange are both absent the exception names
      // btnRetry.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvNotebookDocumentReport;
      RecyclerView rvNotebookDocumentReport = ViewBindings.findChildViewById(rootView, id);
      if (rvNotebookDocumentReport == null) {
        break missingId;
      }

      id = R.id.sPeriod;
      ComponentSpinner sPeriod = ViewBindings.findChildViewById(rootView, id);
      if (sPeriod == null) {
        break missingId;
      }

      id = R.id.srlNotebookDocumentReport;
      // The assignment to a typed local throws ClassCastException if a view with this id exists
      // but is not a SwipeRefreshLayout.
      SwipeRefreshLayout srlNotebookDocumentReport = ViewBindings.findChildViewById(rootView, id);
      if (srlNotebookDocumentReport == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      AppCompatTextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvRange;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Every local is non-null here, because each null check above either passed or broke out of
      // the block.
      return new NotebookDocumentReportsBinding((ConstraintLayout) rootView, btnRetry, clEmpty, ivEmpty, rvNotebookDocumentReport, sPeriod, srlNotebookDocumentReport, tvEmptyDescription, tvEmptyTitle, tvRange);
    }
    // Runs only on a break; getResourceName turns the numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
