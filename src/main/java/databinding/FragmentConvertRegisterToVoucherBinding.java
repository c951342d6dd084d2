package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_convert_register_to_voucher that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentConvertRegisterToVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddProduct;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final View cartContent;

  @NonNull
  public final View cvSubmit;

  @NonNull
  public final View grPlaceholder;

  @NonNull
  public final ProgressBar pbVoucherCart;

  @NonNull
  public final RecyclerView rvVoucherCart;

  @NonNull
  public final AppCompatTextView tvProductCount;

  @NonNull
  public final AppCompatTextView tvProductQuantity;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final ConstraintLayout clInitLoading;

  private FragmentConvertRegisterToVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAddProduct, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSubmit, @NonNull View cartContent, @NonNull View cvSubmit, @NonNull View grPlaceholder, @NonNull ProgressBar pbVoucherCart, @NonNull RecyclerView rvVoucherCart, @NonNull AppCompatTextView tvProductCount, @NonNull AppCompatTextView tvProductQuantity, @NonNull AppCompatTextView tvStatus, @NonNull ConstraintLayout clInitLoading) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.cartContent = cartContent;
    this.cvSubmit = cvSubmit;
    this.grPlaceholder = grPlaceholder;
    this.pbVoucherCart = pbVoucherCart;
    this.rvVoucherCart = rvVoucherCart;
    this.tvProductCount = tvProductCount;
    this.tvProductQuantity = tvProductQuantity;
    this.tvStatus = tvStatus;
    this.clInitLoading = clInitLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertRegisterToVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertRegisterToVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_convert_register_to_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertRegisterToVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddProduct;
      AppCompatButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cartContent;
      View cartContent = ViewBindings.findChildViewById(rootView, id);
      if (cartContent == null) {
        break missingId;
      }

      id = R.id.cvSubmit;
      View cvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.grPlaceholder;
      View grPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (grPlaceholder == null) {
        break missingId;
      }

      id = R.id.pbVoucherCart;
      ProgressBar pbVoucherCart = ViewBindings.findChildViewById(rootView, id);
      if (pbVoucherCart == null) {
        break missingId;
      }

      id = R.id.rvVoucherCart;
      RecyclerView rvVoucherCart = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherCart == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductQuantity;
      AppCompatTextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.clInitLoading;
      ConstraintLayout clInitLoading = ViewBindings.findChildViewById(rootView, id);
      if (clInitLoading == null) {
        break missingId;
      }

      return new FragmentConvertRegisterToVoucherBinding((ConstraintLayout) rootView, btnAddProduct, btnClose, btnSubmit, cartContent, cvSubmit, grPlaceholder, pbVoucherCart, rvVoucherCart, tvProductCount, tvProductQuantity, tvStatus, clInitLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
