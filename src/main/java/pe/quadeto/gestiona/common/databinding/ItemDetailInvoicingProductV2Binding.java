/*
 * Binds a layout whose ConstraintLayout root holds a single required RecyclerView, exposed as
 * rvProducts. Both inflate overloads end in bind, which either returns the holder or throws,
 * naming the missing view.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailInvoicingProductV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProducts;

  private ItemDetailInvoicingProductV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInvoicingProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInvoicingProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a given parent only supplies layout params. Attaching
    // is an explicit addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_invoicing_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInvoicingProductV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // Reached only when rvProducts was found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemDetailInvoicingProductV2Binding((ConstraintLayout) rootView, rvProducts);
    }
    // With a single lookup, id here is always R.id.rvProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
