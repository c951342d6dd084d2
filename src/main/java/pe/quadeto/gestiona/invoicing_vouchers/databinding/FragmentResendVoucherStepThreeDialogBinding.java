/*
 * Inflates fragment_resend_voucher_step_three_dialog and wires two children. Both inflate forms
 * end in bind, which looks up btnContinue and then ivClose, in that order. When a lookup fails,
 * the id of that lookup is turned into a readable resource name for the NullPointerException.
 */
package pe.quadeto.gestiona.invoicing_vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_resend_voucher_step_three_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentResendVoucherStepThreeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  public FragmentResendVoucherStepThreeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResendVoucherStepThreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResendVoucherStepThreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resend_voucher_step_three_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResendVoucherStepThreeDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being tried, so after a break it names the missing view for the message.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new FragmentResendVoucherStepThreeDialogBinding((ConstraintLayout) rootView, btnContinue, ivClose);
    }
    // getResourceName yields the package:type/entry form of the id, which the message appends to
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
