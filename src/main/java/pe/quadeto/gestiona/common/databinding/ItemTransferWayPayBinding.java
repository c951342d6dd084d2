/*
 * Binds the item_transfer_way_pay layout to typed fields. bind finds two ComponentBoxGeneric
 * views, a check container, two image views and two text views by id, takes the root itself as
 * clItem, and passes all of them to the private constructor; inflate only builds the tree and
 * defers to bind. The lookups stop at the first missing view and put its resource name in the
 * thrown exception, so a returned binding has every field set.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBindings;

public final class ItemTransferWayPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The found view is assigned to this type without an explicit cast, so the layout element with
   * this id must be a ComponentBoxGeneric; a view of another class fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final ComponentBoxGeneric cbgFinancialEntity;

  @NonNull
  public final ComponentBoxGeneric cbgPayWith;

  @NonNull
  public final ConstraintLayout clCheck;

  /**
   * Same object as rootView, since both are taken from the root in bind.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvEntityBank;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemTransferWayPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBoxGeneric cbgFinancialEntity, @NonNull ComponentBoxGeneric cbgPayWith,
      @NonNull ConstraintLayout clCheck, @NonNull ConstraintLayout clItem,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatTextView tvEntityBank, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cbgFinancialEntity = cbgFinancialEntity;
    this.cbgPayWith = cbgPayWith;
    this.clCheck = clCheck;
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.tvEntityBank = tvEntityBank;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferWayPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferWayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the addView below attaches the root when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_transfer_way_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferWayPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order cbgFinancialEntity, cbgPayWith, clCheck, ivArrow, ivCheck,
    // tvEntityBank, tvName, and the first null breaks out of this block. So if cbgPayWith and
    // tvName are both missing, only cbgPayWith is reported.
    missingId: {
      id = R.id.cbgFinancialEntity;
      ComponentBoxGeneric cbgFinancialEntity = ViewBindings.findChildViewById(rootView, id);
      if (cbgFinancialEntity == null) {
        break missingId;
      }

      id = R.id.cbgPayWith;
      ComponentBoxGeneric cbgPayWith = ViewBindings.findChildViewById(rootView, id);
      if (cbgPayWith == null) {
        break missingId;
      }

      id = R.id.clCheck;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      // Placed between lookups but needs no id or null check, because clItem is the root; id keeps
      // clCheck's value across this line.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvEntityBank;
      AppCompatTextView tvEntityBank = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityBank == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTransferWayPayBinding((ConstraintLayout) rootView, cbgFinancialEntity,
          cbgPayWith, clCheck, clItem, ivArrow, ivCheck, tvEntityBank, tvName);
    }
    // id holds the last id assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
