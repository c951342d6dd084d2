/*
 * Holds references to the views of the item_inventory_product_v4 layout: the root
 * ConstraintLayout, also exposed as clInventoryProduct, one text view and a divider view. inflate
 * inflates the layout and delegates to bind. bind checks tvProduct and then vLine, in that order,
 * and either builds the holder or throws, naming the one that is missing.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import views.ViewFinder;

public final class ItemInventoryProductV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInventoryProduct;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final View vLine;

  private ItemInventoryProductV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInventoryProduct, @NonNull AppCompatTextView tvProduct,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clInventoryProduct = clInventoryProduct;
    this.tvProduct = tvProduct;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryProductV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because it receives addView; with the
   * one-argument overload the root is never attached.
   */
  @NonNull
  public static ItemInventoryProductV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inventory_product_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductV4Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      ConstraintLayout clInventoryProduct = (ConstraintLayout) rootView;

      // A view found under this ID that is not an AppCompatTextView fails the cast with
      // ClassCastException, not with the missing-view error.
      id = R.id.tvProduct;
      AppCompatTextView tvProduct = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewFinder.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemInventoryProductV4Binding((ConstraintLayout) rootView, clInventoryProduct,
          tvProduct, vLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
