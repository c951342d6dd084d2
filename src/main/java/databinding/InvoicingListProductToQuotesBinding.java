/*
 * Binds a product list screen under a ConstraintLayout root. The screen has a search input, a
 * product RecyclerView inside a SwipeRefreshLayout, two progress bars, a blocking loader, and an
 * empty-list block with a message and an action button. bind searches ten children in a fixed
 * order and builds the object only when each one is found. clContainer is not a separate child:
 * the constructor receives the root twice, so clContainer and getRoot return the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

/**
 * Holds the views of the activity_invoicing_list_product_to_quotes layout that InvoicingListProductToQuotesActivity uses. bind throws before construction
 * if a view is missing.
 */
public final class InvoicingListProductToQuotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Changing this view's visibility, padding or children changes the root, since bind passes the
   * root for this parameter.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout blockScreenLoading;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llTextMessage;

  @NonNull
  public final ProgressBar progressCenter;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ComponentAutoCompleteTextView searchInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Private, and bind is its only caller, so every field is non-null whenever an instance exists.
   */
  private InvoicingListProductToQuotesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout blockScreenLoading, @NonNull AppCompatButton btnAction, @NonNull LinearLayout llEmptyList, @NonNull LinearLayout llTextMessage, @NonNull ProgressBar progressCenter, @NonNull ProgressBar progressLoadMore, @NonNull RecyclerView rvProducts, @NonNull ComponentAutoCompleteTextView searchInput, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.blockScreenLoading = blockScreenLoading;
    this.btnAction = btnAction;
    this.llEmptyList = llEmptyList;
    this.llTextMessage = llTextMessage;
    this.progressCenter = progressCenter;
    this.progressLoadMore = progressLoadMore;
    this.rvProducts = rvProducts;
    this.searchInput = searchInput;
    this.swipeRefresh = swipeRefresh;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingListProductToQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingListProductToQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only when attachToParent is true; in
    // that case the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_invoicing_list_product_to_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingListProductToQuotesBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run from blockScreenLoading to tvMessage, each setting id first. If
    // progressLoadMore is missing, the five before it were found, and rvProducts, searchInput,
    // swipeRefresh and tvMessage are skipped. The message then names progressLoadMore.
    missingId: {
      id = R.id.blockScreenLoading;
      ConstraintLayout blockScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (blockScreenLoading == null) {
        break missingId;
      }

      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.llEmptyList;
      LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.llTextMessage;
      LinearLayout llTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTextMessage == null) {
        break missingId;
      }

      id = R.id.progressCenter;
      ProgressBar progressCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressCenter == null) {
        break missingId;
      }

      id = R.id.progressLoadMore;
      ProgressBar progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than giving null.
      id = R.id.searchInput;
      ComponentAutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView fills both the first and the second argument, so the root and clContainer are one
      // view; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new InvoicingListProductToQuotesBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, blockScreenLoading, btnAction, llEmptyList, llTextMessage, progressCenter, progressLoadMore, rvProducts, searchInput, swipeRefresh, tvMessage);
    }
    // Reached only after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
