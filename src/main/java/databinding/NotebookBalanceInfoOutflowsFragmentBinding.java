/*
 * Gives typed access to a balance-outflow screen built on a ConstraintLayout root. The screen has
 * a filters button with a counter text, a date-type component, a back button, a balances
 * RecyclerView in a SwipeRefreshLayout, two ShimmerFrameLayouts, and an empty state with image,
 * title and subtitle. The inflate overloads produce the root and pass it to bind, which resolves
 * all twelve children by id in a fixed order. The private constructor is reached only when every
 * lookup succeeds, so each public field is non-null for the life of the object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import pe.quadeto.gestiona.common.component.ComponentDateType;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_balance_info_outflows_fragment that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookBalanceInfoOutflowsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFilters;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * Typed AppCompatTextView; the view under this id must be that type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView clnSolnoZoOutflowsFiltersCountContainer;

  @NonNull
  public final ComponentDateType fpqDate;

  @NonNull
  public final AppCompatImageButton ibBackNavigation;

  @NonNull
  public final AppCompatImageView ivSolnoZoOutflowsMessage;

  @NonNull
  public final RecyclerView rvBalances;

  /**
   * ShimmerFrameLayout comes from the com.facebook.shimmer library, so that dependency must be
   * present for this class to load.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSolnoZoOutflowsMessageContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerSolnoZoOutflowsMoneyFlow;

  @NonNull
  public final SwipeRefreshLayout srlMoneyFlow;

  @NonNull
  public final AppCompatTextView tvSolnoZoOutflowsMessageSubtitle;

  @NonNull
  public final AppCompatTextView tvSolnoZoOutflowsMessageTitle;

  /**
   * Private and called only by bind, so instances exist only with all twelve views in hand.
   */
  private NotebookBalanceInfoOutflowsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFilters, @NonNull ConstraintLayout clEmpty, @NonNull AppCompatTextView clnSolnoZoOutflowsFiltersCountContainer, @NonNull ComponentDateType fpqDate, @NonNull AppCompatImageButton ibBackNavigation, @NonNull AppCompatImageView ivSolnoZoOutflowsMessage, @NonNull RecyclerView rvBalances, @NonNull ShimmerFrameLayout shimmerSolnoZoOutflowsMessageContainer, @NonNull ShimmerFrameLayout shimmerSolnoZoOutflowsMoneyFlow, @NonNull SwipeRefreshLayout srlMoneyFlow, @NonNull AppCompatTextView tvSolnoZoOutflowsMessageSubtitle, @NonNull AppCompatTextView tvSolnoZoOutflowsMessageTitle) {
    this.rootView = rootView;
    this.btnFilters = btnFilters;
    this.clEmpty = clEmpty;
    this.clnSolnoZoOutflowsFiltersCountContainer = clnSolnoZoOutflowsFiltersCountContainer;
    this.fpqDate = fpqDate;
    this.ibBackNavigation = ibBackNavigation;
    this.ivSolnoZoOutflowsMessage = ivSolnoZoOutflowsMessage;
    this.rvBalances = rvBalances;
    this.shimmerSolnoZoOutflowsMessageContainer = shimmerSolnoZoOutflowsMessageContainer;
    this.shimmerSolnoZoOutflowsMoneyFlow = shimmerSolnoZoOutflowsMoneyFlow;
    this.srlMoneyFlow = srlMoneyFlow;
    this.tvSolnoZoOutflowsMessageSubtitle = tvSolnoZoOutflowsMessageSubtitle;
    this.tvSolnoZoOutflowsMessageTitle = tvSolnoZoOutflowsMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookBalanceInfoOutflowsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookBalanceInfoOutflowsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by addView when attachToParent is true, which makes a non-null
    // parent required in that case.
    View root = inflater.inflate(R.layout.fragment_notebook_balance_info_outflows_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookBalanceInfoOutflowsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups assigns id before searching, so at a break id names the view that
    // was null. If fpqDate is missing, btnFilters, clEmpty and the counter text were found, the
    // last eight are never searched, and the message names fpqDate.
    missingId: {
      id = R.id.btnFilters;
      AppCompatButton btnFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnFilters == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clnSolnoZoOutflowsFiltersCountContainer;
      AppCompatTextView clnSolnoZoOutflowsFiltersCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (clnSolnoZoOutflowsFiltersCountContainer == null) {
        break missingId;
      }

      // A view of a different type under R.id.fpqDate fails with ClassCastException here rather
      // than giving a null result.
      id = R.id.fpqDate;
      ComponentDateType fpqDate = ViewBindings.findChildViewById(rootView, id);
      if (fpqDate == null) {
        break missingId;
      }

      id = R.id.ibBackNavigation;
      AppCompatImageButton ibBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ibBackNavigation == null) {
        break missingId;
      }

      id = R.id.ivSolnoZoOutflowsMessage;
      AppCompatImageView ivSolnoZoOutflowsMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSolnoZoOutflowsMessage == null) {
        break missingId;
      }

      id = R.id.rvBalances;
      RecyclerView rvBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvBalances == null) {
        break missingId;
      }

      id = R.id.shimmerSolnoZoOutflowsMessageContainer;
      ShimmerFrameLayout shimmerSolnoZoOutflowsMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSolnoZoOutflowsMessageContainer == null) {
        break missingId;
      }

      id = R.id.shimmerSolnoZoOutflowsMoneyFlow;
      ShimmerFrameLayout shimmerSolnoZoOutflowsMoneyFlow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSolnoZoOutflowsMoneyFlow == null) {
        break missingId;
      }

      id = R.id.srlMoneyFlow;
      SwipeRefreshLayout srlMoneyFlow = ViewBindings.findChildViewById(rootView, id);
      if (srlMoneyFlow == null) {
        break missingId;
      }

      id = R.id.tvSolnoZoOutflowsMessageSubtitle;
      AppCompatTextView tvSolnoZoOutflowsMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSolnoZoOutflowsMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSolnoZoOutflowsMessageTitle;
      AppCompatTextView tvSolnoZoOutflowsMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSolnoZoOutflowsMessageTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new NotebookBalanceInfoOutflowsFragmentBinding((ConstraintLayout) rootView, btnFilters, clEmpty, clnSolnoZoOutflowsFiltersCountContainer, fpqDate, ibBackNavigation, ivSolnoZoOutflowsMessage, rvBalances, shimmerSolnoZoOutflowsMessageContainer, shimmerSolnoZoOutflowsMoneyFlow, srlMoneyFlow, tvSolnoZoOutflowsMessageSubtitle, tvSolnoZoOutflowsMessageTitle);
    }
    // getResourceName maps the int id to its resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
