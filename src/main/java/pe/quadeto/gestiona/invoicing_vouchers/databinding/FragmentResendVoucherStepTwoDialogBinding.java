/*
 * Produces the binding for the resend voucher step-two dialog. The short inflate passes a null
 * parent and no attaching to the full form, which inflates, attaches on request, and calls bind.
 * bind fetches five children in declaration order, keeping the id of each attempt. It either
 * constructs the binding with all five or throws on the first gap, so it never returns null.
 */
package pe.quadeto.gestiona.invoicing_vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_resend_voucher_step_two_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentResendVoucherStepTwoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateVoucher;

  @NonNull
  public final AppCompatButton btnResendVoucher;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCreateVoucher;

  @NonNull
  public final AppCompatTextView tvResendVoucher;

  /**
   * Stored as given with no null checks. The two buttons share a type, as do the two text views,
   * so swapped arguments compile silently.
   */
  public FragmentResendVoucherStepTwoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCreateVoucher, @NonNull AppCompatButton btnResendVoucher, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvCreateVoucher, @NonNull AppCompatTextView tvResendVoucher) {
    this.rootView = rootView;
    this.btnCreateVoucher = btnCreateVoucher;
    this.btnResendVoucher = btnResendVoucher;
    this.ivClose = ivClose;
    this.tvCreateVoucher = tvCreateVoucher;
    this.tvResendVoucher = tvResendVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResendVoucherStepTwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResendVoucherStepTwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned View the layout root rather than the
    // parent, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_resend_voucher_step_two_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResendVoucherStepTwoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreateVoucher;
      // Yields null when the id is absent below rootView, and a null here triggers the break.
      AppCompatButton btnCreateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVoucher == null) {
        break missingId;
      }

      id = R.id.btnResendVoucher;
      AppCompatButton btnResendVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnResendVoucher == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCreateVoucher;
      AppCompatTextView tvCreateVoucher = ViewBindings.findChildViewById(rootView, id);
      // Example: if only tvCreateVoucher is absent, three views are already found but dropped, id
      // stays R.id.tvCreateVoucher, and the throw names that entry.
      if (tvCreateVoucher == null) {
        break missingId;
      }

      id = R.id.tvResendVoucher;
      AppCompatTextView tvResendVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvResendVoucher == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs a ConstraintLayout root, or it
      // throws ClassCastException.
      return new FragmentResendVoucherStepTwoDialogBinding((ConstraintLayout) rootView, btnCreateVoucher, btnResendVoucher, ivClose, tvCreateVoucher, tvResendVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind and inflate gets either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
