/*
 * Holds references to the views of the item_inventory_product_v5 layout; the root ConstraintLayout
 * serves both as getRoot and as clInventoryProduct. Callers go through inflate, which inflates and
 * then binds, or call bind on an existing root. bind checks tvProductName, tvUnit and vLine in
 * that order and throws for the first one absent, so a layout lacking both text views reports
 * tvProductName.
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

public final class ItemInventoryProductV5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInventoryProduct;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final View vLine;

  private ItemInventoryProductV5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInventoryProduct, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvUnit, @NonNull View vLine) {
    this.rootView = rootView;
    this.clInventoryProduct = clInventoryProduct;
    this.tvProductName = tvProductName;
    this.tvUnit = tvUnit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryProductV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; attaching happens only through the
   * explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemInventoryProductV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inventory_product_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductV5Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException.
      ConstraintLayout clInventoryProduct = (ConstraintLayout) rootView;

      id = R.id.tvProductName;
      AppCompatTextView tvProductName =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is taken as a plain View, so any view type under this ID passes.
      View vLine = ViewFinder.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemInventoryProductV5Binding((ConstraintLayout) rootView, clInventoryProduct,
          tvProductName, tvUnit, vLine);
    }
    // Reached only through a break, at which point id holds the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
