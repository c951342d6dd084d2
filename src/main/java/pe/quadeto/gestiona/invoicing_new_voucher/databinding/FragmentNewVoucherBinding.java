package pe.quadeto.gestiona.invoicing_new_voucher.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_new_voucher layout. NewVoucherBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentNewVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentNewVoucherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
