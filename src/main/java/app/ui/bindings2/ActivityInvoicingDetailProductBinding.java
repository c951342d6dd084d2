/*
 * Binds the invoicing product-detail layout: five ComponentBoxGeneric boxes, plus and minus
 * controls, add, accept, cancel, delete and back controls, three text views, a dot image, two
 * ConstraintLayouts, a tax RecyclerView and a ProgressBar. bind finds twenty ids in order and
 * passes them to the private constructor. The constructor also sets six alias fields to objects
 * already found, so state set through one name of a pair is seen through the other. A missing id
 * or a root that is not a ConstraintLayout stops bind with an exception, and no partial binding is
 * returned.
 */
package app.ui.bindings2;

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
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_invoicing_detail_product that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ActivityInvoicingDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric boxBuyPrice;

  @NonNull
  public final ComponentBoxGeneric boxDiscount;

  /** The boxes, the add button and the loading view under the names the screen's pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgUnitPrice;

  /**
   * cbgDiscount, cbgBuyPrice and cbgQuantity below, like cbgUnitPrice above, are filled in the
   * constructor and not looked up. cbgUnitPrice takes boxSalePrice, and each of the others takes
   * the box with the matching suffix.
   */
  @NonNull
  public final ComponentBoxGeneric cbgDiscount;

  @NonNull
  public final ComponentBoxGeneric cbgBuyPrice;

  @NonNull
  public final ComponentBoxGeneric cbgQuantity;

  /**
   * Same object as btnAddProduct, which is the view found by id.
   */
  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Same ProgressBar as prgLoading. There is no separate lookup for this name.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ComponentBoxGeneric boxQuantity;

  @NonNull
  public final ComponentBoxGeneric boxSalePrice;

  @NonNull
  public final ComponentBoxGeneric boxTotal;

  @NonNull
  public final AppCompatButton btnAddProduct;

  /**
   * Typed as AppCompatImageButton while btnPlus is an AppCompatButton. If either view's class
   * changes in the layout, its field type must change too, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnMinus;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final ConstraintLayout llBtnProduct;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final RecyclerView rvTax;

  /**
   * Declared as an AppCompatImageView rather than a button, as is btnDelete. Clicks on either are
   * handled through View's listener methods.
   */
  @NonNull
  public final AppCompatImageView btnBackToInvoicingHeader;

  @NonNull
  public final AppCompatButton btnCancelara;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatButton btnAceptar;

  @NonNull
  public final ProgressBar prgLoading;

  /**
   * Takes the twenty looked-up views in bind's lookup order. The six alias fields are set last
   * from these same arguments, so they involve no extra views or lookups.
   */
  private ActivityInvoicingDetailProductBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxBuyPrice, @NonNull ComponentBoxGeneric boxDiscount, @NonNull ComponentBoxGeneric boxQuantity, @NonNull ComponentBoxGeneric boxSalePrice, @NonNull ComponentBoxGeneric boxTotal, @NonNull AppCompatButton btnAddProduct, @NonNull AppCompatImageButton btnMinus, @NonNull AppCompatButton btnPlus, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivDot, @NonNull ConstraintLayout llBtnProduct, @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUnit, @NonNull RecyclerView rvTax, @NonNull AppCompatImageView btnBackToInvoicingHeader, @NonNull AppCompatButton btnCancelara, @NonNull AppCompatImageView btnDelete, @NonNull AppCompatButton btnAceptar, @NonNull ProgressBar prgLoading) {
    this.rootView = rootView;
    this.boxBuyPrice = boxBuyPrice;
    this.boxDiscount = boxDiscount;
    this.boxQuantity = boxQuantity;
    this.boxSalePrice = boxSalePrice;
    this.boxTotal = boxTotal;
    this.btnAddProduct = btnAddProduct;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.clContainer = clContainer;
    this.ivDot = ivDot;
    this.llBtnProduct = llBtnProduct;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.rvTax = rvTax;
    this.btnBackToInvoicingHeader = btnBackToInvoicingHeader;
    this.btnCancelara = btnCancelara;
    this.btnDelete = btnDelete;
    this.btnAceptar = btnAceptar;
    this.prgLoading = prgLoading;
    // cbgUnitPrice is bound to boxSalePrice and has no view of its own. No unit-price id is looked
    // up anywhere in bind.
    this.cbgUnitPrice = boxSalePrice;
    this.cbgDiscount = boxDiscount;
    this.cbgBuyPrice = boxBuyPrice;
    this.cbgQuantity = boxQuantity;
    this.btnAdd = btnAddProduct;
    this.loadingView = prgLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. A true attachToParent adds the root through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invoicing_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingDetailProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, and the first absent id ends the block.
    // For example, if rvTax is missing, the fourteen views before it are found, nothing after it
    // is looked up, and the exception names rvTax's resource.
    missingId: {
      id = R.id.boxBuyPrice;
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

      id = R.id.btnMinus;
      // The generic lookup is cast to AppCompatImageButton on assignment. A different view class
      // under btnMinus throws ClassCastException rather than breaking out.
      AppCompatImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.llBtnProduct;
      ConstraintLayout llBtnProduct = ViewBindings.findChildViewById(rootView, id);
      if (llBtnProduct == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.rvTax;
      RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
      if (rvTax == null) {
        break missingId;
      }

      id = R.id.btnBackToInvoicingHeader;
      AppCompatImageView btnBackToInvoicingHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToInvoicingHeader == null) {
        break missingId;
      }

      id = R.id.btnCancelara;
      AppCompatButton btnCancelara = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelara == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // Fetched as an AppCompatImageView, matching the field type, not as a button.
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnAceptar;
      AppCompatButton btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      // Uses the framework ProgressBar class. The assignment cast accepts any subclass of it under
      // this id.
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      // Twenty views are passed in. The cast needs the layout root to be a ConstraintLayout.
      return new ActivityInvoicingDetailProductBinding((ConstraintLayout) rootView, boxBuyPrice, boxDiscount, boxQuantity, boxSalePrice, boxTotal, btnAddProduct, btnMinus, btnPlus, clContainer, ivDot, llBtnProduct, tvBrand, tvName, tvUnit, rvTax, btnBackToInvoicingHeader, btnCancelara, btnDelete, btnAceptar, prgLoading);
    }
    // id holds the id of the first lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
