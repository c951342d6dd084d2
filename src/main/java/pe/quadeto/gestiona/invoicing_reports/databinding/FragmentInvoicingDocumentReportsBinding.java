/*
 * Creates and holds the views of the invoicing document report list: an empty-state block, a
 * swipe-refresh layout, the list and a pagination progress bar. Control runs from inflate to bind
 * to the private constructor. bind looks up each required id under the given root, then either
 * builds the binding or throws, naming the first id it could not resolve. The constructor is
 * private and only bind calls it after all checks pass, so every instance holds all seven child
 * views.
 */
package pe.quadeto.gestiona.invoicing_reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_invoicing_document_reports layout that InvoicingDocumentReportFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentInvoicingDocumentReportsBinding implements ViewBinding {
  /**
   * rootView is private here, unlike the public rootView of the constructor-only bindings, and
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final ProgressBar progressBarPagination;

  @NonNull
  public final RecyclerView rvInvoicingDocumentReport;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshInvoicingDocumentReports;

  @NonNull
  public final AppCompatTextView txtMainTextEmpty;

  @NonNull
  public final AppCompatTextView txtSecondTextEmpty;

  private FragmentInvoicingDocumentReportsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty, @NonNull AppCompatImageView imgEmpty, @NonNull ProgressBar progressBarPagination, @NonNull RecyclerView rvInvoicingDocumentReport, @NonNull SwipeRefreshLayout swipeRefreshInvoicingDocumentReports, @NonNull AppCompatTextView txtMainTextEmpty, @NonNull AppCompatTextView txtSecondTextEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.imgEmpty = imgEmpty;
    this.progressBarPagination = progressBarPagination;
    this.rvInvoicingDocumentReport = rvInvoicingDocumentReport;
    this.swipeRefreshInvoicingDocumentReports = swipeRefreshInvoicingDocumentReports;
    this.txtMainTextEmpty = txtMainTextEmpty;
    this.txtSecondTextEmpty = txtSecondTextEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicingDocumentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the inflated root are not turned into LayoutParams. A
    // host adding the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicingDocumentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams and
    // addView below attaches the root exactly once. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoicing_document_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicingDocumentReportsBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still holds the id that was
    // not found for the exception message.
    int id;
    // The labeled block gives one failure exit: any null lookup breaks out, and only a pass with
    // all seven views found reaches the return inside it.
    missingId: {
      id = R.id.clEmpty;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // rootView is not a ViewGroup. That case also ends in the missing-view exception, reporting
      // clEmpty.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.progressBarPagination;
      ProgressBar progressBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPagination == null) {
        break missingId;
      }

      id = R.id.rvInvoicingDocumentReport;
      RecyclerView rvInvoicingDocumentReport = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoicingDocumentReport == null) {
        break missingId;
      }

      id = R.id.swipeRefreshInvoicingDocumentReports;
      SwipeRefreshLayout swipeRefreshInvoicingDocumentReports = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshInvoicingDocumentReports == null) {
        break missingId;
      }

      id = R.id.txtMainTextEmpty;
      AppCompatTextView txtMainTextEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTextEmpty == null) {
        break missingId;
      }

      id = R.id.txtSecondTextEmpty;
      AppCompatTextView txtSecondTextEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTextEmpty == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentInvoicingDocumentReportsBinding((ConstraintLayout) rootView, clEmpty, imgEmpty, progressBarPagination, rvInvoicingDocumentReport, swipeRefreshInvoicingDocumentReports, txtMainTextEmpty, txtSecondTextEmpty);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing
    // txtSecondTextEmpty is reported by a name ending in id/txtSecondTextEmpty rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view even though nothing was
    // dereferenced, so code catching this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
