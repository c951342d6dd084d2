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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_detail_summary_product that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentDetailSummaryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteProduct;

  @NonNull
  public final View dataBindingProducts;

  @NonNull
  public final AppCompatImageView ivBtnInfo;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivProductInfo;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvCatalog;

  @NonNull
  public final AppCompatTextView tvDetailSku;

  @NonNull
  public final AppCompatTextView tvHintNameProduct;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  @NonNull
  public final AppCompatTextView tvPurchasePrice;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvSubCatalog;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final AppCompatTextView tvUpdateStock;

  private FragmentDetailSummaryProductBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDeleteProduct, @NonNull View dataBindingProducts, @NonNull AppCompatImageView ivBtnInfo, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivProductInfo, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull AppCompatTextView tvCatalog, @NonNull AppCompatTextView tvDetailSku, @NonNull AppCompatTextView tvHintNameProduct, @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvNameProduct, @NonNull AppCompatTextView tvPurchasePrice, @NonNull AppCompatTextView tvStock, @NonNull AppCompatTextView tvSubCatalog, @NonNull AppCompatTextView tvUnitPrice, @NonNull AppCompatTextView tvUpdateStock) {
    this.rootView = rootView;
    this.btnDeleteProduct = btnDeleteProduct;
    this.dataBindingProducts = dataBindingProducts;
    this.ivBtnInfo = ivBtnInfo;
    this.ivDelete = ivDelete;
    this.ivProductInfo = ivProductInfo;
    this.swipeToRefresh = swipeToRefresh;
    this.tvCatalog = tvCatalog;
    this.tvDetailSku = tvDetailSku;
    this.tvHintNameProduct = tvHintNameProduct;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvNameProduct = tvNameProduct;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvStock = tvStock;
    this.tvSubCatalog = tvSubCatalog;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUpdateStock = tvUpdateStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSummaryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_summary_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSummaryProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeleteProduct;
      AppCompatButton btnDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProduct == null) {
        break missingId;
      }

      id = R.id.dataBindingProducts;
      View dataBindingProducts = ViewBindings.findChildViewById(rootView, id);
      if (dataBindingProducts == null) {
        break missingId;
      }

      id = R.id.ivBtnInfo;
      AppCompatImageView ivBtnInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnInfo == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivProductInfo;
      AppCompatImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvCatalog;
      AppCompatTextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tvDetailSku;
      AppCompatTextView tvDetailSku = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSku == null) {
        break missingId;
      }

      id = R.id.tvHintNameProduct;
      AppCompatTextView tvHintNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvHintNameProduct == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      AppCompatTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvPurchasePrice;
      AppCompatTextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvStock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvSubCatalog;
      AppCompatTextView tvSubCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatalog == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUpdateStock;
      AppCompatTextView tvUpdateStock = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateStock == null) {
        break missingId;
      }

      return new FragmentDetailSummaryProductBinding((ConstraintLayout) rootView, btnDeleteProduct, dataBindingProducts, ivBtnInfo, ivDelete, ivProductInfo, swipeToRefresh, tvCatalog, tvDetailSku, tvHintNameProduct, tvMax, tvMin, tvNameProduct, tvPurchasePrice, tvStock, tvSubCatalog, tvUnitPrice, tvUpdateStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
