/*
 * Carries one screen's root ConstraintLayout and nine of its child views as final references, so
 * callers reach each view through a field instead of looking it up by ID. The class does no lookup
 * of its own: whoever calls the public constructor must already have found every view, and the
 * binding keeps those references unchanged for its whole lifetime.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_notebook_delivery_select_products layout that JalbeViaSelectProductsFragment and its
 * selectproducts pieces use. selectproducts.InflateBindingFunction inflates the layout, checks every view and builds it
 * (btnContinue is actionButton, ivClose is rightIcon, rvJalbeViaCart is itemList).
 */
public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clInitLoading;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView tvTotalTypeOfProducts;

  public FragmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull ConstraintLayout clCart, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clInitLoading,
      @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivCart, @NonNull AppCompatImageView rightIcon,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView tvTotalTypeOfProducts) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.clCart = clCart;
    this.clEmpty = clEmpty;
    this.clInitLoading = clInitLoading;
    this.clLoading = clLoading;
    this.ivCart = ivCart;
    this.rightIcon = rightIcon;
    this.itemList = itemList;
    this.tvTotalTypeOfProducts = tvTotalTypeOfProducts;
  }

  /**
   * Satisfies ViewBinding by returning the rootView stored at construction, which never changes
   * because the field is final.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
