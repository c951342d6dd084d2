/*
 * Binds the item_products_total layout to fields for its root ConstraintLayout, also exposed as
 * clProducts, and three AppCompatTextViews. Both inflate overloads inflate the layout and hand its
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up tvBarVertical,
 * tvProducts and tvProductsFound by ID in that order and builds the binding only when all three
 * exist.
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

import androidx.viewbinding.ViewBindings;

public final class ItemProductsTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child: bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout clProducts;

  @NonNull
  public final AppCompatTextView tvBarVertical;

  @NonNull
  public final AppCompatTextView tvProducts;

  @NonNull
  public final AppCompatTextView tvProductsFound;

  private ItemProductsTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProducts, @NonNull AppCompatTextView tvBarVertical,
      @NonNull AppCompatTextView tvProducts, @NonNull AppCompatTextView tvProductsFound) {
    this.rootView = rootView;
    this.clProducts = clProducts;
    this.tvBarVertical = tvBarVertical;
    this.tvProducts = tvProducts;
    this.tvProductsFound = tvProductsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_products_total, parent, false);
    // attachToParent true needs a non-null parent, since the root is added with addView rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsTotalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException before
      // any child is checked.
      ConstraintLayout clProducts = (ConstraintLayout) rootView;

      id = R.id.tvBarVertical;
      AppCompatTextView tvBarVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvBarVertical == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      AppCompatTextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tvProductsFound;
      AppCompatTextView tvProductsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsFound == null) {
        break missingId;
      }

      return new ItemProductsTotalBinding((ConstraintLayout) rootView, clProducts, tvBarVertical,
          tvProducts, tvProductsFound);
    }
    // If tvProducts and tvProductsFound are both absent, the first break leaves id at
    // R.id.tvProducts, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
