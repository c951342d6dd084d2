/*
 * Wraps the profits layout. inflate produces a detached root, optionally attaches it, and passes
 * it to bind, which looks up fourteen child views in a fixed order and hands them to the private
 * constructor once all are present. The first missing view ends the lookup and is reported by
 * resource name in a NullPointerException. Every field is final, and two of them, rvTotal and
 * rvBalanceTotalMoney, refer to the same RecyclerView, so code using either name acts on one list.
 */
package app.ui.binding2;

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
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;
import pe.quadeto.gestiona.common.component.ComponentDateType;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_solno_zo_profits that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class SolnoZoProfitsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clProducts;

  @NonNull
  public final ComponentDateType gestDateFilter;

  @NonNull
  public final ComponentAutoCompleteTextView gestSearch;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final RecyclerView rvItemsProfitBalance;

  @NonNull
  public final RecyclerView rvTotal;

  /** The totals list under the name the profits pieces read. */
  @NonNull
  public final RecyclerView rvBalanceTotalMoney;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCountFilter;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleRegularProds;

  /**
   * Private, so bind is the only caller; bind passes rvTotal once, and the body stores it twice.
   */
  private SolnoZoProfitsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clProducts, @NonNull ComponentDateType gestDateFilter, @NonNull ComponentAutoCompleteTextView gestSearch, @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgFilter, @NonNull AppCompatButton resetButton, @NonNull RecyclerView rvItemsProfitBalance, @NonNull RecyclerView rvTotal, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvCountFilter, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleRegularProds) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clProducts = clProducts;
    this.gestDateFilter = gestDateFilter;
    this.gestSearch = gestSearch;
    this.img = img;
    this.imgFilter = imgFilter;
    this.resetButton = resetButton;
    this.rvItemsProfitBalance = rvItemsProfitBalance;
    this.rvTotal = rvTotal;
    // Assigned the rvTotal parameter rather than found by a separate lookup, so an adapter or
    // scroll state set through one name is visible through the other.
    this.rvBalanceTotalMoney = rvTotal;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCountFilter = tvCountFilter;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTitleRegularProds = tvTitleRegularProds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolnoZoProfitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolnoZoProfitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root; a non-null parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_solno_zo_profits, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here; otherwise the
      // root becomes the parent's last child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolnoZoProfitsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // being looked up.
    int id;
    // Each failed lookup breaks out of this block, and only a run that reaches the return skips
    // the throw below. Example: if tvTitle is absent, id is R.id.tvTitle at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.clEmpty;
      // findChildViewById searches below rootView and skips rootView itself, so an id that only
      // the root carries counts as missing.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clProducts;
      ConstraintLayout clProducts = ViewBindings.findChildViewById(rootView, id);
      if (clProducts == null) {
        break missingId;
      }

      id = R.id.gestDateFilter;
      ComponentDateType gestDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (gestDateFilter == null) {
        break missingId;
      }

      id = R.id.gestSearch;
      ComponentAutoCompleteTextView gestSearch = ViewBindings.findChildViewById(rootView, id);
      if (gestSearch == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.resetButton;
      AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rvItemsProfitBalance;
      RecyclerView rvItemsProfitBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsProfitBalance == null) {
        break missingId;
      }

      id = R.id.rvTotal;
      RecyclerView rvTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvTotal == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCountFilter;
      AppCompatTextView tvCountFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFilter == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRegularProds;
      AppCompatTextView tvTitleRegularProds = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegularProds == null) {
        break missingId;
      }

      // Views go in the constructor's parameter order. The cast throws ClassCastException when the
      // given root is not a ConstraintLayout, and that check comes only after all the children
      // were found.
      return new SolnoZoProfitsBinding((ConstraintLayout) rootView, clEmpty, clProducts, gestDateFilter, gestSearch, img, imgFilter, resetButton, rvItemsProfitBalance, rvTotal, swipeRefreshLayout, tvCountFilter, tvMessage, tvTitle, tvTitleRegularProds);
    }
    // Reached only by a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
