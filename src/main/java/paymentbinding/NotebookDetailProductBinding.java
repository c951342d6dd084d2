/*
 * Wraps activity_notebook_detail_product: inflate builds the tree unattached and hands its root to
 * bind. bind looks up eighteen views by id in a fixed order and passes them to the private
 * constructor. The constructor also exposes five of them under second names: box fields for the
 * quantity, sale, discount and buy price boxes, and viewLoading for clLoading, so each pair of
 * names refers to one view object. The first absent view stops the lookups and is reported by
 * resource name.
 */
package paymentbinding;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_notebook_detail_product that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageButton, unlike btnPlus, which is an AppCompatButton; the layout's views must
   * match these classes or bind's casts fail.
   */
  @NonNull
  public final AppCompatImageButton btnMinus;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ComponentBoxGeneric cbgBuyPrice;

  @NonNull
  public final ComponentBoxGeneric cbgDiscount;

  @NonNull
  public final ComponentBoxGeneric cbgQuantity;

  @NonNull
  public final ComponentBoxGeneric cbgSalePrice;

  /**
   * Found like the other boxes but given no box alias.
   */
  @NonNull
  public final ComponentBoxGeneric cbgTotal;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Also reachable as viewLoading; both fields hold the same view.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  /** The boxes and the loading view under the names the detail's state and action pieces read (the loading view: clLoading). */
  @NonNull
  public final ComponentBoxGeneric boxQuantity;

  /**
   * Holds cbgSalePrice, so the unit price name and the sale price name reach one box, and a change
   * through either shows in both.
   */
  @NonNull
  public final ComponentBoxGeneric boxUnitPrice;

  /**
   * Holds cbgDiscount.
   */
  @NonNull
  public final ComponentBoxGeneric boxDiscount;

  /**
   * Holds cbgBuyPrice.
   */
  @NonNull
  public final ComponentBoxGeneric boxBuyPrice;

  /**
   * Holds clLoading, so hiding the view through either name hides it for both.
   */
  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * Nineteen parameters, many sharing a type (five of them ComponentBoxGeneric), so a reordered
   * argument still compiles; bind must pass them in this order.
   */
  private NotebookDetailProductBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnMinus, @NonNull AppCompatButton btnPlus, @NonNull AppCompatButton btnSave, @NonNull ComponentBoxGeneric cbgBuyPrice, @NonNull ComponentBoxGeneric cbgDiscount, @NonNull ComponentBoxGeneric cbgQuantity, @NonNull ComponentBoxGeneric cbgSalePrice, @NonNull ComponentBoxGeneric cbgTotal, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDot, @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvUnit, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    // Each alias is assigned from the same argument as its cbg or cl field and both are final, so
    // the pairs cannot drift apart; for example, boxQuantity == cbgQuantity holds for every
    // instance.
    this.boxQuantity = cbgQuantity;
    this.boxUnitPrice = cbgSalePrice;
    this.boxDiscount = cbgDiscount;
    this.boxBuyPrice = cbgBuyPrice;
    this.viewLoading = clLoading;
    this.clLoading = clLoading;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnSave = btnSave;
    this.cbgBuyPrice = cbgBuyPrice;
    this.cbgDiscount = cbgDiscount;
    this.cbgQuantity = cbgQuantity;
    this.cbgSalePrice = cbgSalePrice;
    this.cbgTotal = cbgTotal;
    this.clContainer = clContainer;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDot = ivDot;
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
  public static NotebookDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root rather than the parent, which inflate
    // returns when attaching.
    View root = inflater.inflate(R.layout.activity_notebook_detail_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookDetailProductBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the throw names the view that was
    // missing.
    int id;
    // A break jumps past the return at the block's end to the throw.
    missingId: {
      id = R.id.btnMinus;
      // findChildViewById searches below the root, not the root itself, and casts to the declared
      // class, so a view of another class throws ClassCastException rather than the missing-view
      // error.
      AppCompatImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbgBuyPrice;
      ComponentBoxGeneric cbgBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbgBuyPrice == null) {
        break missingId;
      }

      id = R.id.cbgDiscount;
      ComponentBoxGeneric cbgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cbgDiscount == null) {
        break missingId;
      }

      id = R.id.cbgQuantity;
      ComponentBoxGeneric cbgQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cbgQuantity == null) {
        break missingId;
      }

      id = R.id.cbgSalePrice;
      ComponentBoxGeneric cbgSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (cbgSalePrice == null) {
        break missingId;
      }

      id = R.id.cbgTotal;
      ComponentBoxGeneric cbgTotal = ViewBindings.findChildViewById(rootView, id);
      if (cbgTotal == null) {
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

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      // clLoading comes last, so if it and an earlier view are both absent, the earlier one is
      // reported.
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups succeed; the root must be a ConstraintLayout for
      // the cast.
      return new NotebookDetailProductBinding((ConstraintLayout) rootView, btnMinus, btnPlus, btnSave, cbgBuyPrice, cbgDiscount, cbgQuantity, cbgSalePrice, cbgTotal, clContainer, ivBack, ivCancel, ivClose, ivDelete, ivDot, tvBrand, tvProductName, tvUnit, clLoading);
    }
    // The message carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
