/*
 * Keeps the return item dialog's views as final fields assigned once, so the screen reads them
 * directly. getRoot gives ViewBinding users the outer ConstraintLayout.
 */
package pe.quadeto.gestiona.invoicing_vouchers.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_return_item_dialog layout. ReturnItemBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentReturnItemDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ComponentBoxGeneric cbgQuantity;

  @NonNull
  public final ConstraintLayout clReturnItem;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvMessageError;

  /**
   * Stored without null checks. Runs of the same type make the order matter: rootView and
   * clReturnItem, btnAccept and btnCancel, and ivClose, ivMinus and ivPlus. A swapped call still
   * compiles but binds, for example, the minus control to ivPlus.
   */
  public FragmentReturnItemDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnCancel, @NonNull ComponentBoxGeneric cbgQuantity, @NonNull ConstraintLayout clReturnItem, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus, @NonNull AppCompatTextView tvMessageError) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.cbgQuantity = cbgQuantity;
    this.clReturnItem = clReturnItem;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always rootView, never clReturnItem, though both are ConstraintLayout; the same instance
    // comes back on each call.
    return rootView;
  }
}
