/*
 * Gives the screen that balances customers against a product sold typed access to seventeen child
 * views: loading, empty and summary layers, a swipe-refresh wrapper, a customer list, a toolbar
 * and a set of title and total texts. inflate builds the layout unattached, adds it to a parent on
 * request and passes the root to bind. bind looks up every view in a fixed order and calls the
 * constructor only once all are found. The first absent view ends the checks with a
 * NullPointerException naming its id. Each field then keeps the same view for the life of the
 * instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_balance_customer_for_product_sold that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentBalanceCustomerForProductSoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The loading layer is a required view here: bind fails if the layout lacks it.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final SwipeRefreshLayout contentSwipeRefreshBalanceCustomerForProductSold;

  @NonNull
  public final AppCompatTextView contentTotalSoldPrice;

  @NonNull
  public final AppCompatTextView contentTotalSoldQuantity;

  @NonNull
  public final AppCompatImageView ivEmptyBalanceClientForProduct;

  @NonNull
  public final RecyclerView rvCustomersForProductSale;

  @NonNull
  public final AppCompatTextView subTitleEmptyBalanceClientForProduct;

  @NonNull
  public final Toolbar tbBalanceCustomerForProductSold;

  @NonNull
  public final AppCompatTextView titleEmptyBalanceClientForProduct;

  @NonNull
  public final AppCompatTextView totalMatSoldByClient;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalPurchases;

  @NonNull
  public final AppCompatTextView tvTotalSales;

  @NonNull
  public final AppCompatTextView tvTotalProfit;

  /**
   * Fields are assigned in a different order from the parameters. That has no effect, since each
   * assignment is independent. What matters is that bind passes its arguments in parameter order.
   */
  private FragmentBalanceCustomerForProductSoldBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clSummary, @NonNull SwipeRefreshLayout contentSwipeRefreshBalanceCustomerForProductSold, @NonNull AppCompatTextView contentTotalSoldPrice, @NonNull AppCompatTextView contentTotalSoldQuantity, @NonNull AppCompatImageView ivEmptyBalanceClientForProduct, @NonNull RecyclerView rvCustomersForProductSale, @NonNull AppCompatTextView subTitleEmptyBalanceClientForProduct, @NonNull Toolbar tbBalanceCustomerForProductSold, @NonNull AppCompatTextView titleEmptyBalanceClientForProduct, @NonNull AppCompatTextView totalMatSoldByClient, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalPurchases, @NonNull AppCompatTextView tvTotalSales, @NonNull AppCompatTextView tvTotalProfit) {
    this.rootView = rootView;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalPurchases = tvTotalPurchases;
    this.tvTitle = tvTitle;
    this.tvProductName = tvProductName;
    this.clLoading = clLoading;
    this.clEmpty = clEmpty;
    this.clSummary = clSummary;
    this.contentSwipeRefreshBalanceCustomerForProductSold = contentSwipeRefreshBalanceCustomerForProductSold;
    this.contentTotalSoldPrice = contentTotalSoldPrice;
    this.contentTotalSoldQuantity = contentTotalSoldQuantity;
    this.ivEmptyBalanceClientForProduct = ivEmptyBalanceClientForProduct;
    this.rvCustomersForProductSale = rvCustomersForProductSale;
    this.subTitleEmptyBalanceClientForProduct = subTitleEmptyBalanceClientForProduct;
    this.tbBalanceCustomerForProductSold = tbBalanceCustomerForProductSold;
    this.titleEmptyBalanceClientForProduct = titleEmptyBalanceClientForProduct;
    this.totalMatSoldByClient = totalMatSoldByClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBalanceCustomerForProductSoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full form with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceCustomerForProductSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root. Passing true would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_balance_customer_for_product_sold, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceCustomerForProductSoldBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error code. id is set
    // before every lookup, so at that point it names the view just found missing.
    missingId: {
      // clLoading is checked first, so a layout lacking both clLoading and tvTotalProfit reports
      // clLoading.
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clSummary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      // The swipe-refresh view is checked like the others; a layout without it never yields an
      // instance.
      id = R.id.contentSwipeRefreshBalanceCustomerForProductSold;
      SwipeRefreshLayout contentSwipeRefreshBalanceCustomerForProductSold = ViewBindings.findChildViewById(rootView, id);
      if (contentSwipeRefreshBalanceCustomerForProductSold == null) {
        break missingId;
      }

      id = R.id.contentTotalSoldPrice;
      AppCompatTextView contentTotalSoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentTotalSoldPrice == null) {
        break missingId;
      }

      id = R.id.contentTotalSoldQuantity;
      AppCompatTextView contentTotalSoldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (contentTotalSoldQuantity == null) {
        break missingId;
      }

      id = R.id.ivEmptyBalanceClientForProduct;
      AppCompatImageView ivEmptyBalanceClientForProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBalanceClientForProduct == null) {
        break missingId;
      }

      // The customer list is required; without it, bind throws before any later view is checked.
      id = R.id.rvCustomersForProductSale;
      RecyclerView rvCustomersForProductSale = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomersForProductSale == null) {
        break missingId;
      }

      id = R.id.subTitleEmptyBalanceClientForProduct;
      AppCompatTextView subTitleEmptyBalanceClientForProduct = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEmptyBalanceClientForProduct == null) {
        break missingId;
      }

      // The toolbar lookup expects an androidx.appcompat Toolbar, matching the field type.
      id = R.id.tbBalanceCustomerForProductSold;
      Toolbar tbBalanceCustomerForProductSold = ViewBindings.findChildViewById(rootView, id);
      if (tbBalanceCustomerForProductSold == null) {
        break missingId;
      }

      id = R.id.titleEmptyBalanceClientForProduct;
      AppCompatTextView titleEmptyBalanceClientForProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyBalanceClientForProduct == null) {
        break missingId;
      }

      id = R.id.totalMatSoldByClient;
      AppCompatTextView totalMatSoldByClient = ViewBindings.findChildViewById(rootView, id);
      if (totalMatSoldByClient == null) {
        break missingId;
      }

      // The texts from tvProductName to tvTotalProfit are checked last, in the same order the
      // constructor lists them.
      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPurchases;
      AppCompatTextView tvTotalPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPurchases == null) {
        break missingId;
      }

      id = R.id.tvTotalSales;
      AppCompatTextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      // tvTotalProfit is the final check; passing it means all seventeen child views were found.
      id = R.id.tvTotalProfit;
      AppCompatTextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // Ten of these arguments share the type AppCompatTextView, so the compiler cannot catch a
      // swapped pair. The order here must match the constructor's parameter list exactly, or texts
      // end up bound to the wrong fields.
      return new FragmentBalanceCustomerForProductSoldBinding((ConstraintLayout) rootView, clLoading, clEmpty, clSummary, contentSwipeRefreshBalanceCustomerForProductSold, contentTotalSoldPrice, contentTotalSoldQuantity, ivEmptyBalanceClientForProduct, rvCustomersForProductSale, subTitleEmptyBalanceClientForProduct, tbBalanceCustomerForProductSold, titleEmptyBalanceClientForProduct, totalMatSoldByClient, tvProductName, tvTitle, tvTotalPurchases, tvTotalSales, tvTotalProfit);
    }
    // getResourceName returns the full package:type/entry name. A missing tvTitle, for example,
    // gives a message ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
