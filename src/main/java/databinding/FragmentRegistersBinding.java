/*
 * Inflates the registers list layout and binds twelve required child views. They are a date
 * filter, a swipe-to-refresh list, empty-state and total-amount sections with their texts, and two
 * plain loading and progress views. inflate always delegates to bind, which searches the root's
 * descendants one id at a time in declaration order and throws on the first miss. The screen then
 * reads the public final fields, and getRoot returns the same root that bind was given, cast to
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentDateType;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_registers that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentRegistersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentDateType filterDate;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTotalAmount;

  /**
   * Typed as plain View, so bind accepts any widget with this id and does no further type check on
   * it.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final View progressView;

  /**
   * Found by its own id wherever it sits under the root, because findChildViewById searches whole
   * subtrees rather than only direct children.
   */
  @NonNull
  public final RecyclerView rvItemsRegisters;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvCurrencyDescription;

  @NonNull
  public final AppCompatTextView tvEmptyDescription;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountDescription;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check.
   */
  private FragmentRegistersBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType filterDate, @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout layoutTotalAmount, @NonNull View loadingView, @NonNull View progressView, @NonNull RecyclerView rvItemsRegisters, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvCurrencyDescription, @NonNull AppCompatTextView tvEmptyDescription, @NonNull AppCompatTextView tvEmptyTitle, @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountDescription) {
    this.rootView = rootView;
    this.filterDate = filterDate;
    this.layoutEmpty = layoutEmpty;
    this.layoutTotalAmount = layoutTotalAmount;
    this.loadingView = loadingView;
    this.progressView = progressView;
    this.rvItemsRegisters = rvItemsRegisters;
    this.swipeRefresh = swipeRefresh;
    this.tvCurrencyDescription = tvCurrencyDescription;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountDescription = tvTotalAmountDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own. Attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.fragment_registers, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistersBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.filterDate;
      ComponentDateType filterDate = ViewBindings.findChildViewById(rootView, id);
      if (filterDate == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTotalAmount;
      ConstraintLayout layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Assigned as a View, so any view type with this id satisfies the lookup.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rvItemsRegisters;
      RecyclerView rvItemsRegisters = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsRegisters == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The generic findChildViewById takes its type, SwipeRefreshLayout, from this variable. A
      // view of another type with this id therefore fails with ClassCastException rather than
      // giving a null result.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvCurrencyDescription;
      AppCompatTextView tvCurrencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyDescription == null) {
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

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountDescription;
      AppCompatTextView tvTotalAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountDescription == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentRegistersBinding((ConstraintLayout) rootView, filterDate, layoutEmpty, layoutTotalAmount, loadingView, progressView, rvItemsRegisters, swipeRefresh, tvCurrencyDescription, tvEmptyDescription, tvEmptyTitle, tvTotalAmount, tvTotalAmountDescription);
    }
    // Example: if every view is present except tvEmptyTitle, the checks break at that step and the
    // message names tvEmptyTitle's resource. tvTotalAmount and tvTotalAmountDescription are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
