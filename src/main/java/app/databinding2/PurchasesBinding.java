/*
 * Turns fragment_purchases into a typed holder of its root and nine child views: two buttons, a
 * date filter, a product name field, the no-results panel, a progress bar, the receipts list, its
 * swipe-refresh container and the empty message. inflate builds the tree and passes it to bind,
 * which finds each view in a fixed order. bind returns a complete binding or throws naming the
 * first missing id. Four extra fields give second names to the date filter, progress bar,
 * swipe-refresh layout and list.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pe.quadeto.gestiona.common.component.ComponentDateType;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_purchases that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class PurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnManageCategories;

  @NonNull
  public final AppCompatButton btnRegistered;

  @NonNull
  public final ComponentDateType cdSearchWithDate;

  @NonNull
  public final AppCompatEditText efProductName;

  @NonNull
  public final ConstraintLayout llNoResultsFound;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvReceiptess;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvMessageEmptyPurchases;

  /** The names PurchasesEventHandler reads, for the same views. */
  @NonNull
  public final ComponentDateType filterDate;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView contentView;

  /**
   * Private, so within this class only bind calls it. Nine views arrive and thirteen public fields
   * are filled, because four are aliases set at the end.
   */
  private PurchasesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnManageCategories, @NonNull AppCompatButton btnRegistered, @NonNull ComponentDateType cdSearchWithDate, @NonNull AppCompatEditText efProductName, @NonNull ConstraintLayout llNoResultsFound, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvReceiptess, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvMessageEmptyPurchases) {
    this.rootView = rootView;
    this.btnManageCategories = btnManageCategories;
    this.btnRegistered = btnRegistered;
    this.cdSearchWithDate = cdSearchWithDate;
    this.efProductName = efProductName;
    this.llNoResultsFound = llNoResultsFound;
    this.pbLoading = pbLoading;
    this.rvReceiptess = rvReceiptess;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMessageEmptyPurchases = tvMessageEmptyPurchases;
    // The aliases point at the same objects as the fields above. For example, hiding loadingView
    // hides pbLoading, because they are one ProgressBar.
    this.filterDate = cdSearchWithDate;
    this.loadingView = pbLoading;
    this.swipeRefresh = swipeRefreshLayout;
    this.contentView = rvReceiptess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root stays detached and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent is passed so the root's layout attributes become
    // LayoutParams. The view is added by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it names the view that was not
    // found.
    missingId: {
      id = R.id.btnManageCategories;
      AppCompatButton btnManageCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnManageCategories == null) {
        break missingId;
      }

      id = R.id.btnRegistered;
      AppCompatButton btnRegistered = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistered == null) {
        break missingId;
      }

      id = R.id.cdSearchWithDate;
      ComponentDateType cdSearchWithDate = ViewBindings.findChildViewById(rootView, id);
      if (cdSearchWithDate == null) {
        break missingId;
      }

      id = R.id.efProductName;
      AppCompatEditText efProductName = ViewBindings.findChildViewById(rootView, id);
      if (efProductName == null) {
        break missingId;
      }

      id = R.id.llNoResultsFound;
      ConstraintLayout llNoResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoResultsFound == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvReceiptess;
      RecyclerView rvReceiptess = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiptess == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageEmptyPurchases;
      AppCompatTextView tvMessageEmptyPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEmptyPurchases == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast expects a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new PurchasesBinding((ConstraintLayout) rootView, btnManageCategories, btnRegistered, cdSearchWithDate, efProductName, llNoResultsFound, pbLoading, rvReceiptess, swipeRefreshLayout, tvMessageEmptyPurchases);
    }
    // For example, with efProductName missing, the first three lookups pass, the fourth breaks,
    // and the message names efProductName. Later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
