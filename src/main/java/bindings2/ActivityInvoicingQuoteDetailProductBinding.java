/*
 * Gives the quote product detail screen typed access to its price, discount, quantity and total
 * boxes, quantity buttons, tax list, product labels and loading bar. inflate builds the tree
 * detached and passes the root to bind, which looks up eighteen children in a fixed order. bind
 * constructs the binding only if every one of them is present. The root is not searched for: it
 * fills both the private root slot and clContainer. Views of the same type sit next to each other
 * in the constructor, so the argument order in bind is what ties each field to its id.
 */
package bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Holds the views of the activity_invoicing_quote_detail_product layout that InvoicingQuoteDetailProductActivity uses. bind throws before construction
 * if a view is missing.
 */
public final class ActivityInvoicingQuoteDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; no id lookup backs it, so changing an inner container in the
   * layout does not change what this field refers to.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ComponentBoxGeneric boxBuyPrice;

  @NonNull
  public final ComponentBoxGeneric boxDiscount;

  @NonNull
  public final ComponentBoxGeneric boxQuantity;

  @NonNull
  public final ComponentBoxGeneric boxTotal;

  @NonNull
  public final ComponentBoxGeneric boxUnitPrice;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Declared as an image button while btnPlus is a text button, so the layout must use view
   * classes compatible with each of these types for the lookups to succeed.
   */
  @NonNull
  public final AppCompatImageButton btnMinus;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final ConstraintLayout clUnitPrice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final RecyclerView rvTaxes;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * The loading bar is the last view looked up, so a layout missing several views reports the
   * earliest of them, not this one.
   */
  @NonNull
  public final ProgressBar prgLoadingInvoicingQuoteDetailProduct;

  /**
   * Runs of ConstraintLayout and ComponentBoxGeneric parameters follow one another; an argument
   * swapped within a run compiles but binds a field to the wrong view.
   */
  private ActivityInvoicingQuoteDetailProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ComponentBoxGeneric boxBuyPrice, @NonNull ComponentBoxGeneric boxDiscount, @NonNull ComponentBoxGeneric boxQuantity, @NonNull ComponentBoxGeneric boxTotal, @NonNull ComponentBoxGeneric boxUnitPrice, @NonNull AppCompatButton btnAdd, @NonNull AppCompatImageButton btnMinus, @NonNull AppCompatButton btnPlus, @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clQuantity, @NonNull ConstraintLayout clUnitPrice, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDot, @NonNull RecyclerView rvTaxes, @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvUnit, @NonNull ProgressBar prgLoadingInvoicingQuoteDetailProduct) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.boxBuyPrice = boxBuyPrice;
    this.boxDiscount = boxDiscount;
    this.boxQuantity = boxQuantity;
    this.boxTotal = boxTotal;
    this.boxUnitPrice = boxUnitPrice;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.clDiscount = clDiscount;
    this.clQuantity = clQuantity;
    this.clUnitPrice = clUnitPrice;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.rvTaxes = rvTaxes;
    this.tvBrand = tvBrand;
    this.tvProductName = tvProductName;
    this.tvUnit = tvUnit;
    this.prgLoadingInvoicingQuoteDetailProduct = prgLoadingInvoicingQuoteDetailProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingQuoteDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-supplied layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingQuoteDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent, which bind
    // requires; an attach request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invoicing_quote_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingQuoteDetailProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a view is absent, the break leaves it naming
    // that view for the exception.
    int id;
    missingId: {
      id = R.id.boxBuyPrice;
      // findChildViewById walks the root's children and their subtrees, never the root itself. It
      // returns null when the id is absent and casts to the declared type otherwise.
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

      id = R.id.boxTotal;
      ComponentBoxGeneric boxTotal = ViewBindings.findChildViewById(rootView, id);
      if (boxTotal == null) {
        break missingId;
      }

      id = R.id.boxUnitPrice;
      ComponentBoxGeneric boxUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxUnitPrice == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      // A view under this id that is not an AppCompatImageButton makes this assignment throw
      // ClassCastException, bypassing the missing-view message.
      AppCompatImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.clDiscount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.clQuantity;
      ConstraintLayout clQuantity = ViewBindings.findChildViewById(rootView, id);
      if (clQuantity == null) {
        break missingId;
      }

      id = R.id.clUnitPrice;
      ConstraintLayout clUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (clUnitPrice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.rvTaxes;
      RecyclerView rvTaxes = ViewBindings.findChildViewById(rootView, id);
      if (rvTaxes == null) {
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

      id = R.id.prgLoadingInvoicingQuoteDetailProduct;
      ProgressBar prgLoadingInvoicingQuoteDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (prgLoadingInvoicingQuoteDetailProduct == null) {
        break missingId;
      }

      // The root is passed twice, for rootView and clContainer; both casts fail with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityInvoicingQuoteDetailProductBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, boxBuyPrice, boxDiscount, boxQuantity, boxTotal, boxUnitPrice, btnAdd, btnMinus, btnPlus, clDiscount, clQuantity, clUnitPrice, ivBack, ivDot, rvTaxes, tvBrand, tvProductName, tvUnit, prgLoadingInvoicingQuoteDetailProduct);
    }
    // For example, a layout lacking tvUnit but containing all earlier views yields a
    // NullPointerException naming tvUnit's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
