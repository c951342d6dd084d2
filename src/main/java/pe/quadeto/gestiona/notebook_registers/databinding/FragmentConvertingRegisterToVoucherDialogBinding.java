package pe.quadeto.gestiona.notebook_registers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

/**
 * The dialog shown while a register is converted to a voucher. Its screen reads no child view, so
 * only the root is bound.
 */
public final class FragmentConvertingRegisterToVoucherDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentConvertingRegisterToVoucherDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertingRegisterToVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_converting_register_to_voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertingRegisterToVoucherDialogBinding bind(@NonNull View rootView) {
    return new FragmentConvertingRegisterToVoucherDialogBinding((ConstraintLayout) rootView);
  }
}
