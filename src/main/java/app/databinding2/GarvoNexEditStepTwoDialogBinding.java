/*
 * Holds the root ConstraintLayout of the step-two edit dialog and seven of its child views, so
 * callers reach them as fields instead of looking them up. It does no lookup of its own, so
 * whoever builds it must find every view first and pass them to the constructor.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Binds the purchase-edit step-two dialog (fragment_notebook_purchase_edit_voucher_step_two_dialog).
 * Only app.purchase.edit.StepTwoDialogBindingInflater creates it, after finding every view.
 */
public final class GarvoNexEditStepTwoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton statetwoEnclosedBtnSave;

  @NonNull
  public final ComponentBoxGeneric statetwoEnclosedCbgPurchaseAmount;

  @NonNull
  public final ConstraintLayout statetwoEnclosedClForm;

  @NonNull
  public final ConstraintLayout statetwoEnclosedClLoading;

  @NonNull
  public final AppCompatImageView statetwoEnclosedIvClose;

  @NonNull
  public final AppCompatTextView statetwoEnclosedTvBack;

  @NonNull
  public final AppCompatTextView statetwoEnclosedTvWayPay;

  public GarvoNexEditStepTwoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull ComponentBoxGeneric cbgPurchaseAmount, @NonNull ConstraintLayout clForm,
      @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvWayPay) {
    this.rootView = rootView;
    this.statetwoEnclosedBtnSave = btnSave;
    this.statetwoEnclosedCbgPurchaseAmount = cbgPurchaseAmount;
    this.statetwoEnclosedClForm = clForm;
    this.statetwoEnclosedClLoading = clLoading;
    this.statetwoEnclosedIvClose = ivClose;
    this.statetwoEnclosedTvBack = tvBack;
    this.statetwoEnclosedTvWayPay = tvWayPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as the constructor received it, and it is the only view not exposed
    // as a public field.
    return rootView;
  }
}
