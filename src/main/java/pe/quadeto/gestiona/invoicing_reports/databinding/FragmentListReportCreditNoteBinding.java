/*
 * Creates and holds the ten views of the credit note report list. These are a ComponentSpinner
 * filter, the list inside a swipe-refresh layout, an empty-state block with image, title and
 * message, and two loading containers. inflate delegates to bind, which resolves nine child ids in
 * a fixed order under the root. bind calls the private constructor only once all nine are found;
 * otherwise it throws with the resource name of the first id that failed. No instance can exist
 * with a missing view.
 */
package pe.quadeto.gestiona.invoicing_reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Holds the views of the fragment_list_report_credit_note layout that CreditNoteReportFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentListReportCreditNoteBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmptyItemImage;

  /**
   * itemLoadingDownload and progressLoadingBalance are both ConstraintLayout, as is clEmpty, so a
   * mix-up among them is not caught by type.
   */
  @NonNull
  public final ConstraintLayout itemLoadingDownload;

  @NonNull
  public final ConstraintLayout progressLoadingBalance;

  @NonNull
  public final RecyclerView recyclerViewCreditNoteReport;

  @NonNull
  public final ComponentSpinner spinnerReportCreditNote;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCreditNoteReport;

  @NonNull
  public final AppCompatTextView tvEmptyItemMessage;

  @NonNull
  public final AppCompatTextView tvEmptyItemTitle;

  /**
   * Private, so bind is the only source of instances. The argument order in bind's return must
   * follow this parameter list, because the three ConstraintLayout views and the two
   * AppCompatTextView views can be swapped without a compile error.
   */
  private FragmentListReportCreditNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty, @NonNull AppCompatImageView ivEmptyItemImage, @NonNull ConstraintLayout itemLoadingDownload, @NonNull ConstraintLayout progressLoadingBalance, @NonNull RecyclerView recyclerViewCreditNoteReport, @NonNull ComponentSpinner spinnerReportCreditNote, @NonNull SwipeRefreshLayout swipeRefreshCreditNoteReport, @NonNull AppCompatTextView tvEmptyItemMessage, @NonNull AppCompatTextView tvEmptyItemTitle) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmptyItemImage = ivEmptyItemImage;
    this.itemLoadingDownload = itemLoadingDownload;
    this.progressLoadingBalance = progressLoadingBalance;
    this.recyclerViewCreditNoteReport = recyclerViewCreditNoteReport;
    this.spinnerReportCreditNote = spinnerReportCreditNote;
    this.swipeRefreshCreditNoteReport = swipeRefreshCreditNoteReport;
    this.tvEmptyItemMessage = tvEmptyItemMessage;
    this.tvEmptyItemTitle = tvEmptyItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListReportCreditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListReportCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. A non-null parent still shapes the root's
    // LayoutParams, and addView then attaches it once. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_list_report_credit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListReportCreditNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from clEmpty to tvEmptyItemTitle. When two views are missing,
    // only the earlier one in this order is named in the exception.
    missingId: {
      id = R.id.clEmpty;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // fails and clEmpty is the reported id.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmptyItemImage;
      AppCompatImageView ivEmptyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyItemImage == null) {
        break missingId;
      }

      id = R.id.itemLoadingDownload;
      ConstraintLayout itemLoadingDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingDownload == null) {
        break missingId;
      }

      id = R.id.progressLoadingBalance;
      ConstraintLayout progressLoadingBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingBalance == null) {
        break missingId;
      }

      id = R.id.recyclerViewCreditNoteReport;
      RecyclerView recyclerViewCreditNoteReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreditNoteReport == null) {
        break missingId;
      }

      id = R.id.spinnerReportCreditNote;
      // findChildViewById is generic, and its result is cast implicitly at this assignment. A view
      // of another type under this id throws ClassCastException here rather than breaking out.
      ComponentSpinner spinnerReportCreditNote = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportCreditNote == null) {
        break missingId;
      }

      id = R.id.swipeRefreshCreditNoteReport;
      SwipeRefreshLayout swipeRefreshCreditNoteReport = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCreditNoteReport == null) {
        break missingId;
      }

      id = R.id.tvEmptyItemMessage;
      AppCompatTextView tvEmptyItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyItemMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyItemTitle;
      AppCompatTextView tvEmptyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyItemTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout makes that root type part of what bind requires of
      // its argument.
      return new FragmentListReportCreditNoteBinding((ConstraintLayout) rootView, clEmpty, ivEmptyItemImage, itemLoadingDownload, progressLoadingBalance, recyclerViewCreditNoteReport, spinnerReportCreditNote, swipeRefreshCreditNoteReport, tvEmptyItemMessage, tvEmptyItemTitle);
    }
    // Reached only through a break, so id is the unresolved one. For example, if only
    // spinnerReportCreditNote is absent, the message names its resource, even though the five
    // views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
