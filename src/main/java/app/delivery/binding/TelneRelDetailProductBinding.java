/*
 * Gives the product detail screen typed references to its root ConstraintLayout and eighteen child
 * views: five value boxes, four buttons, a container, four images, a tax list and three texts.
 * inflate builds the tree from activity_telne_rel_detail_product without attaching it, adds it to
 * the parent only on request, and then calls bind. bind finds every child by id in a fixed order
 * and builds an instance only when all of them are present. If one is absent, it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.delivery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_telne_rel_detail_product that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class TelneRelDetailProductBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout. getRoot returns it, so callers can pass it
   * to setContentView or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ComponentBoxGeneric fields each refer to a different box. Their order here matches
   * the order in which bind looks them up.
   */
  @NonNull
  public final ComponentBoxGeneric boxBuyPrice;

  @NonNull
  public final ComponentBoxGeneric boxDiscount;

  @NonNull
  public final ComponentBoxGeneric boxQuantity;

  @NonNull
  public final ComponentBoxGeneric boxSalePrice;

  @NonNull
  public final ComponentBoxGeneric boxTotal;

  @NonNull
  public final AppCompatButton btnAddProduct;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * btnDecrease is an AppCompatImageButton while btnIncrease is an AppCompatButton. Code that
   * handles both as one type can only rely on their common View base.
   */
  @NonNull
  public final AppCompatImageButton btnDecrease;

  @NonNull
  public final AppCompatButton btnIncrease;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBuyPriceInfo;

  @NonNull
  public final AppCompatImageView ivDot;

  /**
   * ivBuyPriceInfo and ivSalePriceInfo are separate images, each found under its own id.
   */
  @NonNull
  public final AppCompatImageView ivSalePriceInfo;

  /**
   * Only the reference is held. bind sets no layout manager or adapter on this list.
   */
  @NonNull
  public final RecyclerView rvTax;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Private, so instances come only from bind. Callers cannot build a binding around views taken
   * from elsewhere.
   */
  private TelneRelDetailProductBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxBuyPrice, @NonNull ComponentBoxGeneric boxDiscount, @NonNull ComponentBoxGeneric boxQuantity, @NonNull ComponentBoxGeneric boxSalePrice, @NonNull ComponentBoxGeneric boxTotal, @NonNull AppCompatButton btnAddProduct, @NonNull AppCompatButton btnCancel, @NonNull AppCompatImageButton btnDecrease, @NonNull AppCompatButton btnIncrease, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBuyPriceInfo, @NonNull AppCompatImageView ivDot, @NonNull AppCompatImageView ivSalePriceInfo, @NonNull RecyclerView rvTax, @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.boxBuyPrice = boxBuyPrice;
    this.boxDiscount = boxDiscount;
    this.boxQuantity = boxQuantity;
    this.boxSalePrice = boxSalePrice;
    this.boxTotal = boxTotal;
    this.btnAddProduct = btnAddProduct;
    this.btnCancel = btnCancel;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.clContainer = clContainer;
    this.ivBack = ivBack;
    this.ivBuyPriceInfo = ivBuyPriceInfo;
    this.ivDot = ivDot;
    this.ivSalePriceInfo = ivSalePriceInfo;
    this.rvTax = rvTax;
    this.tvBrand = tvBrand;
    this.tvProductName = tvProductName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelneRelDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false for attach, so the new tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelneRelDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that bind receives the layout's root. The optional
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_telne_rel_detail_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelneRelDetailProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Every break leaves this labelled block before the return and goes to the exception at its
    // end.
    missingId: {
      id = R.id.boxBuyPrice;
      // findChildViewById searches the subtree under rootView and returns null when no view
      // carries the id.
      ComponentBoxGeneric boxBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxBuyPrice == null) {
        break missingId;
      }

      id = R.id.boxDiscount;
      ComponentBoxGeneric boxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (boxDiscount == null) {
        break missingId;
      }

      id = R.id.boxQuantity;
      ComponentBoxGeneric boxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (boxQuantity == null) {
        break missingId;
      }

      id = R.id.boxSalePrice;
      ComponentBoxGeneric boxSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (boxSalePrice == null) {
        break missingId;
      }

      id = R.id.boxTotal;
      ComponentBoxGeneric boxTotal = ViewBindings.findChildViewById(rootView, id);
      if (boxTotal == null) {
        break missingId;
      }

      id = R.id.btnAddProduct;
      AppCompatButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The generic return type lets the compiler accept AppCompatImageButton here. A view of
      // another class with this id would fail with ClassCastException at this assignment.
      id = R.id.btnDecrease;
      AppCompatImageButton btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      AppCompatButton btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBuyPriceInfo;
      AppCompatImageView ivBuyPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyPriceInfo == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivSalePriceInfo;
      AppCompatImageView ivSalePriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSalePriceInfo == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new TelneRelDetailProductBinding((ConstraintLayout) rootView, boxBuyPrice, boxDiscount, boxQuantity, boxSalePrice, boxTotal, btnAddProduct, btnCancel, btnDecrease, btnIncrease, clContainer, ivBack, ivBuyPriceInfo, ivDot, ivSalePriceInfo, rvTax, tvBrand, tvProductName, tvUnit);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, matching the other bindings, so callers cannot tell a
    // missing view apart from other null failures by its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
