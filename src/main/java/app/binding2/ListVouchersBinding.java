/*
 * Besides storing the twelve views it is given, the constructor gives several of them a second
 * name and looks up four more by id itself, so one view object can sit behind two or three fields
 * at once. A state change made through one name, such as hiding rvList, is the same change seen
 * through rvVouchers.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;
import pe.quadeto.gestiona.common.databinding.LayoutActionFilterBinding;

/**
 * Holds the views of the fragment_list_vouchers layout. ListVouchersBindingFactory looks them up and builds it;
 * the constructor only stores them, in its parameter order. ListVouchersFragment reads the same views under its own
 * names (atvSearch, filterLayout, rvList, srlList, ivError, tvTitleError, tvDescription) and three more views of the
 * layout (shimmer, lltList, tvSearch), which the constructor looks up in the root.
 */
public final class ListVouchersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComponentAutoCompleteTextView acSearch;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clSearchLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * A nested binding of the included filter layout rather than a View; filterLayout points to the
   * same object.
   */
  @NonNull
  public final LayoutActionFilterBinding layoutActionFilter;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final SwipeRefreshLayout srlVoucher;

  @NonNull
  public final AppCompatTextView tvSubTitleEmpty;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  /**
   * From here to tvDescription each field is another name for a constructor argument, not a
   * separate view.
   */
  @NonNull
  public final ComponentAutoCompleteTextView atvSearch;

  @NonNull
  public final LayoutActionFilterBinding filterLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView tvTitleError;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * These fields carry no NonNull: the four looked up in the constructor hold null when the root
   * has no view with that id.
   */
  public final ShimmerFrameLayout shimmer;

  public final LinearLayoutCompat lltList;

  public final AppCompatTextView tvSearch;

  /**
   * Aliases as well: swipeRefresh is srlVoucher and loadingView is clLoading.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final ConstraintLayout loadingView;

  public final AppCompatButton btnNext;

  public ListVouchersBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentAutoCompleteTextView acSearch, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clSearchLoading, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEmpty, @NonNull LayoutActionFilterBinding layoutActionFilter, @NonNull RecyclerView rvVouchers, @NonNull SwipeRefreshLayout srlVoucher, @NonNull AppCompatTextView tvSubTitleEmpty, @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.acSearch = acSearch;
    this.clEmpty = clEmpty;
    this.clLoading = clLoading;
    this.clSearchLoading = clSearchLoading;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.layoutActionFilter = layoutActionFilter;
    this.rvVouchers = rvVouchers;
    this.srlVoucher = srlVoucher;
    this.tvSubTitleEmpty = tvSubTitleEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
    this.atvSearch = acSearch;
    this.filterLayout = layoutActionFilter;
    this.rvList = rvVouchers;
    this.srlList = srlVoucher;
    this.ivError = ivEmpty;
    this.tvTitleError = tvTitleEmpty;
    this.tvDescription = tvSubTitleEmpty;
    // ViewBindings.findChildViewById searches below the given root and returns null rather than
    // throwing when the id is absent, so construction never fails at these lookups.
    this.shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
    this.lltList = ViewBindings.findChildViewById(rootView, R.id.lltList);
    this.tvSearch = ViewBindings.findChildViewById(rootView, R.id.tvSearch);
    // srlVoucher is then reachable as srlVoucher, srlList and swipeRefresh, all the same object.
    this.swipeRefresh = srlVoucher;
    this.loadingView = clLoading;
    this.btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
