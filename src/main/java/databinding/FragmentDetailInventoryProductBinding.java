/*
 * Turns the fragment_detail_inventory_product layout into a typed holder of its root and seventeen
 * child views. inflate builds the view tree and hands it to bind. bind looks up each required ID
 * in a fixed order and either constructs the binding with all of them or throws, naming the first
 * ID it could not find. Nothing is cached between calls: each bind call searches the tree again
 * and returns a new instance whose fields never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_detail_inventory_product that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentDetailInventoryProductBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric brandBox;

  @NonNull
  public final ComponentBoxGeneric buyPriceBox;

  @NonNull
  public final ComponentBoxGeneric categoryBox;

  /**
   * Looked up as a plain View in bind and narrowed to AppCompatButton only in the constructor, so
   * a layout whose deleteButton is another widget fails there with a ClassCastException rather
   * than in bind.
   */
  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * Typed as plain View, as are editProductLayout, noticeView and noticeText, so callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View deleteProductLayout;

  /**
   * Same late narrowing as deleteButton: the View found in bind is cast to AppCompatButton in the
   * constructor.
   */
  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final View editProductLayout;

  @NonNull
  public final ComponentBoxGeneric grossWeightBox;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final ComponentBoxGeneric measurementBox;

  @NonNull
  public final ComponentBoxGeneric nameBox;

  @NonNull
  public final ComponentBoxGeneric salePriceBox;

  @NonNull
  public final ComponentBoxGeneric stockBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ComponentBoxGeneric unitBox;

  @NonNull
  public final View noticeView;

  @NonNull
  public final View noticeText;

  /**
   * Private, so instances come only from bind; it assigns every argument as is, apart from the two
   * casts of deleteButton and editButton.
   */
  private FragmentDetailInventoryProductBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric brandBox, @NonNull ComponentBoxGeneric buyPriceBox, @NonNull ComponentBoxGeneric categoryBox, @NonNull View deleteButton, @NonNull View deleteProductLayout, @NonNull View editButton, @NonNull View editProductLayout, @NonNull ComponentBoxGeneric grossWeightBox, @NonNull AppCompatImageView imageButton, @NonNull ComponentBoxGeneric measurementBox, @NonNull ComponentBoxGeneric nameBox, @NonNull ComponentBoxGeneric salePriceBox, @NonNull ComponentBoxGeneric stockBox, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ComponentBoxGeneric unitBox, @NonNull View noticeView, @NonNull View noticeText) {
    this.rootView = rootView;
    this.brandBox = brandBox;
    this.buyPriceBox = buyPriceBox;
    this.categoryBox = categoryBox;
    this.deleteButton = (AppCompatButton) deleteButton;
    this.deleteProductLayout = deleteProductLayout;
    this.editButton = (AppCompatButton) editButton;
    this.editProductLayout = editProductLayout;
    this.grossWeightBox = grossWeightBox;
    this.imageButton = imageButton;
    this.measurementBox = measurementBox;
    this.nameBox = nameBox;
    this.salePriceBox = salePriceBox;
    this.stockBox = stockBox;
    this.swipeRefresh = swipeRefresh;
    this.unitBox = unitBox;
    this.noticeView = noticeView;
    this.noticeText = noticeText;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, the same object the caller inflated or
   * passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element produce no
   * LayoutParams and the root is left detached; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentDetailInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentDetailInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: parent only supplies LayoutParams here,
    // and addView below does the attaching, so that the inflated root and not the parent is what
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_detail_inventory_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, or the cast before construction throws
   * ClassCastException; ViewBindings.findChildViewById searches the root's children and their
   * subtrees and returns null when no view carries the ID.
   */
  @NonNull
  public static FragmentDetailInventoryProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it still holds the ID of the
    // view that was missing.
    int id;
    // Any break skips the constructor call and falls through to the throw, so reaching the return
    // means all seventeen lookups succeeded. Example: if brandBox and buyPriceBox are found but
    // categoryBox is not, id equals R.id.categoryBox when the block ends and the later lookups
    // never run.
    missingId: {
      id = R.id.brandBox;
      // The generic result of findChildViewById is cast to the declared local type, so a view of
      // another class under this ID throws ClassCastException here.
      ComponentBoxGeneric brandBox = ViewBindings.findChildViewById(rootView, id);
      if (brandBox == null) {
        break missingId;
      }

      id = R.id.buyPriceBox;
      ComponentBoxGeneric buyPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceBox == null) {
        break missingId;
      }

      id = R.id.categoryBox;
      ComponentBoxGeneric categoryBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryBox == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      // Fetched as a plain View; the constructor does the AppCompatButton cast.
      View deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteProductLayout;
      View deleteProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteProductLayout == null) {
        break missingId;
      }

      id = R.id.editButton;
      View editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editProductLayout;
      View editProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProductLayout == null) {
        break missingId;
      }

      id = R.id.grossWeightBox;
      ComponentBoxGeneric grossWeightBox = ViewBindings.findChildViewById(rootView, id);
      if (grossWeightBox == null) {
        break missingId;
      }

      id = R.id.imageButton;
      AppCompatImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.measurementBox;
      ComponentBoxGeneric measurementBox = ViewBindings.findChildViewById(rootView, id);
      if (measurementBox == null) {
        break missingId;
      }

      id = R.id.nameBox;
      ComponentBoxGeneric nameBox = ViewBindings.findChildViewById(rootView, id);
      if (nameBox == null) {
        break missingId;
      }

      id = R.id.salePriceBox;
      ComponentBoxGeneric salePriceBox = ViewBindings.findChildViewById(rootView, id);
      if (salePriceBox == null) {
        break missingId;
      }

      id = R.id.stockBox;
      ComponentBoxGeneric stockBox = ViewBindings.findChildViewById(rootView, id);
      if (stockBox == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.unitBox;
      ComponentBoxGeneric unitBox = ViewBindings.findChildViewById(rootView, id);
      if (unitBox == null) {
        break missingId;
      }

      id = R.id.noticeView;
      View noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.noticeText;
      View noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Casts the root only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new FragmentDetailInventoryProductBinding((ConstraintLayout) rootView, brandBox, buyPriceBox, categoryBox, deleteButton, deleteProductLayout, editButton, editProductLayout, grossWeightBox, imageButton, measurementBox, nameBox, salePriceBox, stockBox, swipeRefresh, unitBox, noticeView, noticeText);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required ID as a NullPointerException carrying that name; the
    // caller never gets a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
