/*
 * Binds the item_order_product_cart_v2 layout, a ConstraintLayout row with a dot image, several
 * text views and a divider View. inflate creates the tree, attaches it to parent if asked, and
 * returns bind's result. bind treats the root as clProduct, then finds the eleven children by id
 * in a set order. It builds the binding only when all are present, so callers can use every field
 * without null checks.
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
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderProductCartV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the root view holds this id.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvIgv;

  @NonNull
  public final AppCompatTextView tvProductNameAndMeasurement;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvTitleProduct;

  @NonNull
  public final AppCompatTextView tvTitleQuantity;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vSecondLine;

  private ItemOrderProductCartV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProduct, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvIgv, @NonNull AppCompatTextView tvProductNameAndMeasurement,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvTitleProduct,
      @NonNull AppCompatTextView tvTitleQuantity, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvUnit, @NonNull View vSecondLine) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.ivDot = ivDot;
    this.tvBrand = tvBrand;
    this.tvDiscount = tvDiscount;
    this.tvIgv = tvIgv;
    this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
    this.tvQuantity = tvQuantity;
    this.tvTitleProduct = tvTitleProduct;
    this.tvTitleQuantity = tvTitleQuantity;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.vSecondLine = vSecondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductCartV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view. Parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_order_product_cart_v2, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductCartV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the missing view's id for the error
    // below. The first absent view in lookup order is the only one reported.
    missingId: {
      // The root is used directly as clProduct, with no search. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clProduct = (ConstraintLayout) rootView;

      id = R.id.ivDot;
      // findChildViewById returns null when no view beneath rootView has this id, which triggers
      // the break.
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvIgv;
      AppCompatTextView tvIgv = ViewBindings.findChildViewById(rootView, id);
      if (tvIgv == null) {
        break missingId;
      }

      id = R.id.tvProductNameAndMeasurement;
      // The type is inferred from the target variable, so a view of a different class under this
      // id throws ClassCastException.
      AppCompatTextView tvProductNameAndMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameAndMeasurement == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitleProduct;
      AppCompatTextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleQuantity;
      AppCompatTextView tvTitleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vSecondLine;
      // Any view type is accepted here, so only absence of the id can fail this step.
      View vSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (vSecondLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. rootView and clProduct end up as the same
      // object.
      return new ItemOrderProductCartV2Binding((ConstraintLayout) rootView, clProduct, ivDot,
          tvBrand, tvDiscount, tvIgv, tvProductNameAndMeasurement, tvQuantity, tvTitleProduct,
          tvTitleQuantity, tvTotal, tvUnit, vSecondLine);
    }
    // Looks up the resource name of the id left from the failed step, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
