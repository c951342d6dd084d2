package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_new_bank_account that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentNewBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ComponentBoxGeneric cbgAccountNumber;

  @NonNull
  public final ComponentBoxGeneric cbgBankType;

  @NonNull
  public final ComponentBoxGeneric cbgBenefitName;

  @NonNull
  public final ComponentBoxGeneric cbgInterbankAccountNumber;

  @NonNull
  public final View sAccountType;

  @NonNull
  public final View sBankType;

  @NonNull
  public final AppCompatTextView tvErrorSAccountType;

  @NonNull
  public final AppCompatTextView tvErrorSBankType;

  private FragmentNewBankAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave, @NonNull ComponentBoxGeneric cbgAccountNumber, @NonNull ComponentBoxGeneric cbgBankType, @NonNull ComponentBoxGeneric cbgBenefitName, @NonNull ComponentBoxGeneric cbgInterbankAccountNumber, @NonNull View sAccountType, @NonNull View sBankType, @NonNull AppCompatTextView tvErrorSAccountType, @NonNull AppCompatTextView tvErrorSBankType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbgAccountNumber = cbgAccountNumber;
    this.cbgBankType = cbgBankType;
    this.cbgBenefitName = cbgBenefitName;
    this.cbgInterbankAccountNumber = cbgInterbankAccountNumber;
    this.sAccountType = sAccountType;
    this.sBankType = sBankType;
    this.tvErrorSAccountType = tvErrorSAccountType;
    this.tvErrorSBankType = tvErrorSBankType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBankAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbgAccountNumber;
      ComponentBoxGeneric cbgAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbgAccountNumber == null) {
        break missingId;
      }

      id = R.id.cbgBankType;
      ComponentBoxGeneric cbgBankType = ViewBindings.findChildViewById(rootView, id);
      if (cbgBankType == null) {
        break missingId;
      }

      id = R.id.cbgBenefitName;
      ComponentBoxGeneric cbgBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (cbgBenefitName == null) {
        break missingId;
      }

      id = R.id.cbgInterbankAccountNumber;
      ComponentBoxGeneric cbgInterbankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbgInterbankAccountNumber == null) {
        break missingId;
      }

      id = R.id.sAccountType;
      View sAccountType = ViewBindings.findChildViewById(rootView, id);
      if (sAccountType == null) {
        break missingId;
      }

      id = R.id.sBankType;
      View sBankType = ViewBindings.findChildViewById(rootView, id);
      if (sBankType == null) {
        break missingId;
      }

      id = R.id.tvErrorSAccountType;
      AppCompatTextView tvErrorSAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSAccountType == null) {
        break missingId;
      }

      id = R.id.tvErrorSBankType;
      AppCompatTextView tvErrorSBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSBankType == null) {
        break missingId;
      }

      return new FragmentNewBankAccountBinding((ConstraintLayout) rootView, btnCancel, btnSave, cbgAccountNumber, cbgBankType, cbgBenefitName, cbgInterbankAccountNumber, sAccountType, sBankType, tvErrorSAccountType, tvErrorSBankType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
