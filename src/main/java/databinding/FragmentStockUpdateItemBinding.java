/*
 * Gives the stock-update dialog code typed access to eleven child views of the
 * fragment_invoicing_update_stock_dialog layout and to its root. Both inflate overloads build that
 * layout and hand the root to bind. bind checks each required child in declaration order, then
 * either returns a binding holding all of them or throws with the resource name of the first one
 * missing. No view is stored under two names, and nothing besides the views is kept.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_invoicing_update_stock_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentStockUpdateItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric boxQuantity;

  @NonNull
  public final ComponentBoxGeneric boxStock;

  @NonNull
  public final AppCompatButton btnChangeAmount;

  @NonNull
  public final AppCompatButton btnEditInventory;

  @NonNull
  public final AppCompatButton btnCheckAmount;

  /**
   * Typed as image views despite the btn prefix; callers set click listeners on these
   * AppCompatImageView objects.
   */
  @NonNull
  public final AppCompatImageView btnDecrease;

  @NonNull
  public final AppCompatImageView btnIncrease;

  @NonNull
  public final AppCompatTextView tvMessageError;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Stores exactly the views bind found, one field per parameter, with no aliases.
   */
  private FragmentStockUpdateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxQuantity, @NonNull ComponentBoxGeneric boxStock, @NonNull AppCompatButton btnChangeAmount, @NonNull AppCompatButton btnEditInventory, @NonNull AppCompatButton btnCheckAmount, @NonNull AppCompatImageView btnDecrease, @NonNull AppCompatImageView btnIncrease, @NonNull AppCompatTextView tvMessageError, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvStock, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.boxQuantity = boxQuantity;
    this.boxStock = boxStock;
    this.btnChangeAmount = btnChangeAmount;
    this.btnEditInventory = btnEditInventory;
    this.btnCheckAmount = btnCheckAmount;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.tvMessageError = tvMessageError;
    this.tvProductName = tvProductName;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, so no cast is needed to use it as one.
    return rootView;
  }

  @NonNull
  public static FragmentStockUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns the layout root, which is what bind
    // expects; parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_invoicing_update_stock_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView on null throws
    // NullPointerException; the add happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockUpdateItemBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, and findChildViewById searches below rootView only,
      // returning null for an absent id.
      id = R.id.boxQuantity;
      ComponentBoxGeneric boxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (boxQuantity == null) {
        break missingId;
      }

      id = R.id.boxStock;
      ComponentBoxGeneric boxStock = ViewBindings.findChildViewById(rootView, id);
      if (boxStock == null) {
        break missingId;
      }

      id = R.id.btnChangeAmount;
      AppCompatButton btnChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAmount == null) {
        break missingId;
      }

      id = R.id.btnEditInventory;
      AppCompatButton btnEditInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInventory == null) {
        break missingId;
      }

      id = R.id.btnCheckAmount;
      AppCompatButton btnCheckAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAmount == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      // The generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      AppCompatImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      AppCompatImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      AppCompatTextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvStock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only if all eleven lookups found a view; the cast fails if the layout root is not
      // a ConstraintLayout.
      return new FragmentStockUpdateItemBinding((ConstraintLayout) rootView, boxQuantity, boxStock, btnChangeAmount, btnEditInventory, btnCheckAmount, btnDecrease, btnIncrease, tvMessageError, tvProductName, tvStock, tvUnit);
    }
    // Reached only by a break: if tvStock is missing, id is R.id.tvStock, tvUnit is never looked
    // up, and the message carries tvStock's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
