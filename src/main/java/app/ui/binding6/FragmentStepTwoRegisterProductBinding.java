/*
 * Wraps an inflated fragment_step_two_register_product view tree. inflate builds the tree and
 * hands its root to bind, which looks up thirteen required children by id in a fixed order. Only
 * when all thirteen are found does bind call the private constructor, which stores them in final
 * fields. The binding changes nothing after that, and getRoot gives back the same root on every
 * call. Several public fields are second names for the same view objects, so anything done through
 * one is seen through the other.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_step_two_register_product that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentStepTwoRegisterProductBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this, actionDiscard and actionNext as plain Views, and the constructor casts them
   * to AppCompatButton, so another widget type under these ids fails there with ClassCastException
   * rather than in the lookup.
   */
  @NonNull
  public final AppCompatButton actionBack;

  @NonNull
  public final AppCompatButton actionDiscard;

  @NonNull
  public final AppCompatButton actionNext;

  @NonNull
  public final AppCompatButton btnSaveProduct;

  @NonNull
  public final AppCompatEditText etBrand;

  @NonNull
  public final ComponentBoxGeneric etBuyPrice;

  @NonNull
  public final AppCompatEditText etModel;

  @NonNull
  public final ComponentBoxGeneric etSalePrice;

  @NonNull
  public final ComponentBoxGeneric etStock;

  @NonNull
  public final ComponentBoxGeneric etStockLimit;

  @NonNull
  public final SwitchCompat scProductsService;

  /** The stock, price and stock-limit boxes under the names the step-two pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgStock;

  @NonNull
  public final ComponentBoxGeneric cbgBuyPrice;

  @NonNull
  public final ComponentBoxGeneric cbgSalePrice;

  @NonNull
  public final ComponentBoxGeneric cbgStockLimit;

  /** The loading overlay the step-two click piece shows. */
  @NonNull
  public final ConstraintLayout clLoading;

  /** The product/service switch under the name the step-two data piece reads. */
  @NonNull
  public final SwitchCompat cbUnlimited;

  /** The step's title, which the step-two data piece sets. */
  @NonNull
  public final AppCompatTextView tvTitleProduct;

  /**
   * Every argument has already been checked non-null by bind; the three action arguments arrive
   * typed as View and are narrowed here.
   */
  private FragmentStepTwoRegisterProductBinding(@NonNull ConstraintLayout rootView, @NonNull View actionBack, @NonNull View actionDiscard, @NonNull View actionNext, @NonNull AppCompatButton btnSaveProduct, @NonNull AppCompatEditText etBrand, @NonNull ComponentBoxGeneric etBuyPrice, @NonNull AppCompatEditText etModel, @NonNull ComponentBoxGeneric etSalePrice, @NonNull ComponentBoxGeneric etStock, @NonNull ComponentBoxGeneric etStockLimit, @NonNull SwitchCompat scProductsService, @NonNull ConstraintLayout clLoading, @NonNull AppCompatTextView tvTitleProduct) {
    this.rootView = rootView;
    this.actionBack = (AppCompatButton) actionBack;
    this.actionDiscard = (AppCompatButton) actionDiscard;
    this.actionNext = (AppCompatButton) actionNext;
    this.btnSaveProduct = btnSaveProduct;
    this.etBrand = etBrand;
    this.etBuyPrice = etBuyPrice;
    this.etModel = etModel;
    this.etSalePrice = etSalePrice;
    this.etStock = etStock;
    this.etStockLimit = etStockLimit;
    this.scProductsService = scProductsService;
    // Each cbg field is the same view as its et counterpart, not a copy: etStock and cbgStock both
    // point at the box found under R.id.etStock.
    this.cbgStock = etStock;
    this.cbgBuyPrice = etBuyPrice;
    this.cbgSalePrice = etSalePrice;
    this.cbgStockLimit = etStockLimit;
    this.clLoading = clLoading;
    // cbUnlimited and scProductsService are one switch, the view found under
    // R.id.scProductsService.
    this.cbUnlimited = scProductsService;
    this.tvTitleProduct = tvTitleProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoRegisterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoRegisterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the layout's own top view, which
    // bind then searches.
    View root = inflater.inflate(R.layout.fragment_step_two_register_product, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException after the tree is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoRegisterProductBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so when the block is left early it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, and the return is
    // reached only when all thirteen lookups succeed. For example, if actionBack and actionDiscard
    // are found but actionNext is not, id is R.id.actionNext at the break, and the message names
    // that id.
    missingId: {
      id = R.id.actionBack;
      View actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.actionDiscard;
      View actionDiscard = ViewBindings.findChildViewById(rootView, id);
      if (actionDiscard == null) {
        break missingId;
      }

      id = R.id.actionNext;
      View actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.btnSaveProduct;
      AppCompatButton btnSaveProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProduct == null) {
        break missingId;
      }

      id = R.id.etBrand;
      AppCompatEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etBuyPrice;
      ComponentBoxGeneric etBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etBuyPrice == null) {
        break missingId;
      }

      id = R.id.etModel;
      AppCompatEditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etSalePrice;
      ComponentBoxGeneric etSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etSalePrice == null) {
        break missingId;
      }

      id = R.id.etStock;
      ComponentBoxGeneric etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.etStockLimit;
      ComponentBoxGeneric etStockLimit = ViewBindings.findChildViewById(rootView, id);
      if (etStockLimit == null) {
        break missingId;
      }

      id = R.id.scProductsService;
      SwitchCompat scProductsService = ViewBindings.findChildViewById(rootView, id);
      if (scProductsService == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.tvTitleProduct;
      AppCompatTextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException here, after all the children were found.
      return new FragmentStepTwoRegisterProductBinding((ConstraintLayout) rootView, actionBack, actionDiscard, actionNext, btnSaveProduct, etBrand, etBuyPrice, etModel, etSalePrice, etStock, etStockLimit, scProductsService, clLoading, tvTitleProduct);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
