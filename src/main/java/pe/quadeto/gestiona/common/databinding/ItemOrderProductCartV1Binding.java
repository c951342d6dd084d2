/*
 * Binds the item_order_product_cart_v1 layout, a ConstraintLayout row with minus and plus buttons,
 * a quantity box, delete and dot images, and six text views. inflate builds the tree, optionally
 * attaches it, and calls bind. bind finds each child by id in declaration order and constructs the
 * binding only if all of them exist. Otherwise it throws with the resource name of the first one
 * missing. clItemOrderProductCart is not looked up, because it is the root itself.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderProductCartV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMinus;

  @NonNull
  public final AppCompatImageButton btnPlus;

  /**
   * Typed as ComponentBoxGeneric, so the view with this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final ComponentBoxGeneric cbgQuantity;

  /**
   * Holds the same object as rootView, since the root carries this id.
   */
  @NonNull
  public final ConstraintLayout clItemOrderProductCart;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvIgv;

  @NonNull
  public final AppCompatTextView tvProductNameAndMeasurement;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvUnit;

  private ItemOrderProductCartV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMinus, @NonNull AppCompatImageButton btnPlus,
      @NonNull ComponentBoxGeneric cbgQuantity, @NonNull ConstraintLayout clItemOrderProductCart,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvIgv, @NonNull AppCompatTextView tvProductNameAndMeasurement,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cbgQuantity = cbgQuantity;
    this.clItemOrderProductCart = clItemOrderProductCart;
    this.ivDelete = ivDelete;
    this.ivDot = ivDot;
    this.tvBrand = tvBrand;
    this.tvDiscount = tvDiscount;
    this.tvIgv = tvIgv;
    this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductCartV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach give a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductCartV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. attachToRoot stays false so that
    // attachment is decided here.
    View root = inflater.inflate(R.layout.item_order_product_cart_v1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductCartV1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the id that was not found,
    // skipping the constructor. Lookups run in field order, so with both btnMinus and tvUnit
    // absent, btnMinus is the one reported.
    missingId: {
      id = R.id.btnMinus;
      // findChildViewById searches the views beneath rootView and returns null when nothing has
      // this id.
      AppCompatImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cbgQuantity;
      // The generic return type is inferred from the variable, so a view with this id of another
      // class throws ClassCastException at this assignment.
      ComponentBoxGeneric cbgQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cbgQuantity == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root is this view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clItemOrderProductCart = (ConstraintLayout) rootView;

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

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvIgv;
      AppCompatTextView tvIgv = ViewBindings.findChildViewById(rootView, id);
      if (tvIgv == null) {
        break missingId;
      }

      id = R.id.tvProductNameAndMeasurement;
      AppCompatTextView tvProductNameAndMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameAndMeasurement == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as
      // clItemOrderProductCart, so both fields refer to one view.
      return new ItemOrderProductCartV1Binding((ConstraintLayout) rootView, btnMinus, btnPlus,
          cbgQuantity, clItemOrderProductCart, ivDelete, ivDot, tvBrand, tvDiscount, tvIgv,
          tvProductNameAndMeasurement, tvTotal, tvUnit);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException carrying that name, not as a null
    // field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
