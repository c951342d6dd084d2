/*
 * Holds direct references to the views of the item_inventory_product_v3 layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands the new root to bind, or by calling bind on a root it already has. bind checks
 * each required child in a fixed order. It then either builds a holder whose fields are all final
 * or throws, naming the first absent view. The root ConstraintLayout is stored twice: as the
 * private root that getRoot returns, and as clInventoryProduct.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import views.ViewFinder;

public final class ItemInventoryProductV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root, cast to ConstraintLayout,
   * for both arguments.
   */
  @NonNull
  public final ConstraintLayout clInventoryProduct;

  @NonNull
  public final LinearLayout llBodyOne;

  @NonNull
  public final LinearLayout llBodyTwo;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvNameAndMeasurement;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  @NonNull
  public final AppCompatTextView tvStock;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID and does no cast.
   */
  @NonNull
  public final View vLine;

  private ItemInventoryProductV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInventoryProduct, @NonNull LinearLayout llBodyOne,
      @NonNull LinearLayout llBodyTwo, @NonNull AppCompatTextView tvBrand,
      @NonNull AppCompatTextView tvNameAndMeasurement, @NonNull AppCompatTextView tvSalePrice,
      @NonNull AppCompatTextView tvStock, @NonNull View vLine) {
    this.rootView = rootView;
    this.clInventoryProduct = clInventoryProduct;
    this.llBodyOne = llBodyOne;
    this.llBodyTwo = llBodyTwo;
    this.tvBrand = tvBrand;
    this.tvNameAndMeasurement = tvNameAndMeasurement;
    this.tvSalePrice = tvSalePrice;
    this.tvStock = tvStock;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryProductV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemInventoryProductV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params to the
    // root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_inventory_product_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductV3Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // id always holds the ID of the lookup that just ran, so after a break it names the view that
    // failed. For example, if llBodyOne and llBodyTwo are found but tvBrand is not, id is
    // R.id.tvBrand when the message is built.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout clInventoryProduct = (ConstraintLayout) rootView;

      id = R.id.llBodyOne;
      LinearLayout llBodyOne = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llBodyOne == null) {
        break missingId;
      }

      id = R.id.llBodyTwo;
      LinearLayout llBodyTwo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llBodyTwo == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvNameAndMeasurement;
      AppCompatTextView tvNameAndMeasurement =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNameAndMeasurement == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      AppCompatTextView tvSalePrice =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvStock;
      AppCompatTextView tvStock = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewFinder.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemInventoryProductV3Binding((ConstraintLayout) rootView, clInventoryProduct,
          llBodyOne, llBodyTwo, tvBrand, tvNameAndMeasurement, tvSalePrice, tvStock, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
