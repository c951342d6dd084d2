/*
 * Wraps the converting dialog's root ConstraintLayout and its one required text view. inflate
 * builds the tree and passes the root to bind, which looks up tvRegisterCode and fails at once if
 * it is absent. The private constructor leaves those two static methods as the only way to get an
 * instance.
 */
package pe.quadeto.gestiona.notebook_registers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * The dialog shown while a register is converted to a voucher. Its observer shows the register code
 * in tvRegisterCode.
 */
public final class FragmentConvertingRegisterToVoucherDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRegisterCode;

  private FragmentConvertingRegisterToVoucherDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRegisterCode) {
    this.rootView = rootView;
    this.tvRegisterCode = tvRegisterCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertingRegisterToVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, while parent
    // still supplies the layout params. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_converting_register_to_voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertingRegisterToVoucherDialogBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below rootView. A miss throws with the full resource name,
    // for example "Missing required view with ID: <package>:id/tvRegisterCode".
    int id = R.id.tvRegisterCode;
    AppCompatTextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
    if (tvRegisterCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentConvertingRegisterToVoucherDialogBinding((ConstraintLayout) rootView, tvRegisterCode);
  }
}
