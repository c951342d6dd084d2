/*
 * Binds a ConstraintLayout inflated from R.layout.item_notebook_quote_add_product and exposes its
 * root, also under clAddProduct, plus one text view. inflate builds the tree, optionally attaches
 * it, and calls bind. bind requires the tvAddProduct child to exist and throws with its resource
 * name when it does not.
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

public final class ItemTelneRelAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since the root carries this id.
   */
  @NonNull
  public final ConstraintLayout clAddProduct;

  @NonNull
  public final AppCompatTextView tvAddProduct;

  private ItemTelneRelAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddProduct, @NonNull AppCompatTextView tvAddProduct) {
    this.rootView = rootView;
    this.clAddProduct = clAddProduct;
    this.tvAddProduct = tvAddProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelneRelAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, giving a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelneRelAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is item_notebook_quote_add_product. Parent only supplies layout
    // params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_notebook_quote_add_product, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelneRelAddProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as clAddProduct without a lookup. The cast throws ClassCastException
      // unless it is a ConstraintLayout.
      ConstraintLayout clAddProduct = (ConstraintLayout) rootView;

      id = R.id.tvAddProduct;
      // findChildViewById returns null if no view beneath the root has this id. A view of another
      // class with this id throws ClassCastException.
      AppCompatTextView tvAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProduct == null) {
        break missingId;
      }

      return new ItemTelneRelAddProductBinding((ConstraintLayout) rootView, clAddProduct,
          tvAddProduct);
    }
    // id still holds the tvAddProduct id, the only lookup that can fail, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
