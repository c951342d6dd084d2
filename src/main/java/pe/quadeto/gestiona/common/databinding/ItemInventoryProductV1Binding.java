/*
 * Wraps the item_inventory_product_v1 layout, exposing an image button, an image, four text views
 * and the root as clItemInventory. Both inflate overloads create the tree and pass it to bind.
 * bind checks each descendant in field order and builds the holder only when every one is present.
 * Otherwise it throws, naming the first id that was missing. The fields are final, so a holder
 * keeps the views of the tree it was bound to.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInventoryProductV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlus;

  @NonNull
  public final ConstraintLayout clItemInventory;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvProductNameAndMeasurement;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvUnit;

  private ItemInventoryProductV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlus, @NonNull ConstraintLayout clItemInventory,
      @NonNull AppCompatImageView ivDot, @NonNull AppCompatTextView tvBrand,
      @NonNull AppCompatTextView tvProductNameAndMeasurement,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.clItemInventory = clItemInventory;
    this.ivDot = ivDot;
    this.tvBrand = tvBrand;
    this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
    this.tvProductPrice = tvProductPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryProductV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryProductV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching happens below when
    // requested, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_inventory_product_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPlus;
      // btnPlus is looked up first. If it is missing, no other view is checked, and the message
      // names btnPlus even when later views are also absent.
      AppCompatImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // clItemInventory is the root itself, so it needs no null check and does not change id. Any
      // root type other than ConstraintLayout throws a ClassCastException here, before the
      // remaining lookups.
      ConstraintLayout clItemInventory = (ConstraintLayout) rootView;

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvProductNameAndMeasurement;
      AppCompatTextView tvProductNameAndMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameAndMeasurement == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // tvUnit is the last check. With every earlier view found and this one missing, id is
      // R.id.tvUnit when control breaks out.
      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. It is the same object as
      // clItemInventory, so getRoot() and clItemInventory are interchangeable.
      return new ItemInventoryProductV1Binding((ConstraintLayout) rootView, btnPlus,
          clItemInventory, ivDot, tvBrand, tvProductNameAndMeasurement, tvProductPrice, tvUnit);
    }
    // getResourceName turns the integer id into a readable resource name before it is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
