/*
 * Wraps the item_inventory_product_v2 layout, exposing the root as clItemInventory plus a
 * guideline, an arrow image and six text views. inflate creates the tree and passes it to bind.
 * bind resolves each descendant by id in field order and either returns a holder with every field
 * filled or throws, naming the first id not found. Because all lookups happen once here, callers
 * reuse the holder's fields instead of searching the tree again.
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

import androidx.viewbinding.ViewBindings;

public final class ItemInventoryProductV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemInventory;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvProductNameAndMeasurement;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvTitleBrand;

  @NonNull
  public final AppCompatTextView tvTitleCategory;

  private ItemInventoryProductV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemInventory, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvBrand,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvProductNameAndMeasurement, @NonNull AppCompatTextView tvStock,
      @NonNull AppCompatTextView tvTitleBrand, @NonNull AppCompatTextView tvTitleCategory) {
    this.rootView = rootView;
    this.clItemInventory = clItemInventory;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
    this.tvStock = tvStock;
    this.tvTitleBrand = tvTitleBrand;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is a separate step below, done only
    // when requested.
    View root = inflater.inflate(R.layout.item_inventory_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItemInventory is the root itself, so getRoot() and clItemInventory are the same object.
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // lookup.
      ConstraintLayout clItemInventory = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // Guideline is a ConstraintLayout positioning helper, but it is still a view with an id. It
      // is therefore required like the others, and its absence aborts the bind.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvProductNameAndMeasurement;
      AppCompatTextView tvProductNameAndMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameAndMeasurement == null) {
        break missingId;
      }

      id = R.id.tvStock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing. With tvStock
      // and tvTitleBrand both absent, the break happens at tvStock and the message names it.
      id = R.id.tvTitleBrand;
      AppCompatTextView tvTitleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBrand == null) {
        break missingId;
      }

      id = R.id.tvTitleCategory;
      AppCompatTextView tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed, so every field of the holder is
      // non-null.
      return new ItemInventoryProductV2Binding((ConstraintLayout) rootView, clItemInventory,
          guideline, ivArrow, tvBrand, tvCategory, tvProductNameAndMeasurement, tvStock,
          tvTitleBrand, tvTitleCategory);
    }
    // Only a break reaches here, so id is the failing lookup's id. getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
