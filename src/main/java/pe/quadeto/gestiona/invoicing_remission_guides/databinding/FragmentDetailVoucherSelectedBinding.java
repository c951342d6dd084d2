/*
 * Holds the selected voucher's detail screen: a continue button, an empty layer and two loading
 * layers, and a total weight edit text. It also holds back and trash icons, the product list, a
 * unit type spinner and three texts, plus the root.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Holds the views of the fragment_detail_voucher_selected layout. DetailVoucherSelectedInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentDetailVoucherSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * getText on an AppCompatEditText returns an Editable, so a reader has to turn it into a number
   * itself and handle empty text.
   */
  @NonNull
  public final AppCompatEditText edtTotalWeight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTrash;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * A ComponentSpinner from the app's common components; nothing here sets its items.
   */
  @NonNull
  public final ComponentSpinner sUnitType;

  @NonNull
  public final AppCompatTextView tvTitleShoppingCart;

  @NonNull
  public final AppCompatTextView tvTitleVoucher;

  @NonNull
  public final AppCompatTextView tvTotalTypeOfProducts;

  /**
   * clEmpty, clInitLoading and clLoading are three adjacent ConstraintLayouts, and the three texts
   * close the list. A swap inside either run compiles and shows the wrong layer or text.
   */
  public FragmentDetailVoucherSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clInitLoading, @NonNull ConstraintLayout clLoading, @NonNull AppCompatEditText edtTotalWeight, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTrash, @NonNull RecyclerView rvProduct, @NonNull ComponentSpinner sUnitType, @NonNull AppCompatTextView tvTitleShoppingCart, @NonNull AppCompatTextView tvTitleVoucher, @NonNull AppCompatTextView tvTotalTypeOfProducts) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clEmpty = clEmpty;
    this.clInitLoading = clInitLoading;
    this.clLoading = clLoading;
    this.edtTotalWeight = edtTotalWeight;
    this.ivBack = ivBack;
    this.ivTrash = ivTrash;
    this.rvProduct = rvProduct;
    this.sUnitType = sUnitType;
    this.tvTitleShoppingCart = tvTitleShoppingCart;
    this.tvTitleVoucher = tvTitleVoucher;
    this.tvTotalTypeOfProducts = tvTotalTypeOfProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as the public rootView field.
    return rootView;
  }
}
