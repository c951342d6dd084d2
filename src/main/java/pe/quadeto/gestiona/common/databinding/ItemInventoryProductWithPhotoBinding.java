/*
 * Holds references to the child views of the item_inventory_product_with_photo layout plus its
 * root, which is also exposed as clItemInventory. inflate inflates the layout without attaching
 * it, optionally adds it to the given parent, then passes the root to bind. bind looks up the
 * required children in a fixed order, so when several are absent only the first in that order is
 * reported. The holder's fields are all final once it is built.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import views.ViewFinder;

public final class ItemInventoryProductWithPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; both are set from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout clItemInventory;

  @NonNull
  public final ConstraintLayout clStock;

  /**
   * A Guideline is bound like any other child, so a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvBuyPrice;

  @NonNull
  public final AppCompatTextView tvProductNameAndMeasurement;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvUnit;

  private ItemInventoryProductWithPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemInventory, @NonNull ConstraintLayout clStock,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvBuyPrice,
      @NonNull AppCompatTextView tvProductNameAndMeasurement,
      @NonNull AppCompatTextView tvSalePrice, @NonNull AppCompatTextView tvStock,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.clItemInventory = clItemInventory;
    this.clStock = clStock;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvBuyPrice = tvBuyPrice;
    this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
    this.tvSalePrice = tvSalePrice;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is never attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemInventoryProductWithPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryProductWithPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root take layout params from it; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_inventory_product_with_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductWithPhotoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // id is reassigned before each lookup. For example, if clStock through ivImage are found and
    // tvBuyPrice is not, id equals R.id.tvBuyPrice when control leaves the block.
    missingId: {
      // The root cast happens first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout clItemInventory = (ConstraintLayout) rootView;

      id = R.id.clStock;
      ConstraintLayout clStock = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clStock == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // Each cast assumes the layout declares this view with the matching class; a different class
      // under the same ID throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivArrow = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      AppCompatTextView tvBuyPrice = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvProductNameAndMeasurement;
      AppCompatTextView tvProductNameAndMeasurement =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvProductNameAndMeasurement == null) {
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

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast again here for the private
      // rootView field.
      return new ItemInventoryProductWithPhotoBinding((ConstraintLayout) rootView,
          clItemInventory, clStock, guideline, ivArrow, ivImage, tvBuyPrice,
          tvProductNameAndMeasurement, tvSalePrice, tvStock, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
