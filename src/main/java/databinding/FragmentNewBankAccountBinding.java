/*
 * Holds typed references to the root ConstraintLayout and twelve child views of the new bank
 * account screen, so the screen can use them without looking them up again. Unlike the bind-based
 * classes alongside it, this class has a public constructor that stores each argument as given.
 * inflate is its only factory, and it passes all of its arguments straight to
 * BankAccountBindingInflater.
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
import androidx.viewbinding.ViewBinding;

import app.bankaccount.create.BankAccountBindingInflater;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentSpinner;
import pe.quadeto.gestiona.common.model.SpinnerType;

/**
 * Binds the root and the child views of fragment_new_bank_account that its screen reads. The screen's
 * inflater (BankAccountBindingInflater) builds it once every view is found.
 */
public final class FragmentNewBankAccountBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers get the layout root through the
   * ViewBinding contract.
   */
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
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ComponentSpinner<SpinnerType> sAccountType;

  @NonNull
  public final ComponentSpinner<SpinnerType> sBankType;

  @NonNull
  public final AppCompatTextView tvErrorSAccountType;

  @NonNull
  public final AppCompatTextView tvErrorSBankType;

  public FragmentNewBankAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave, @NonNull ComponentBoxGeneric cbgAccountNumber, @NonNull ComponentBoxGeneric cbgBankType, @NonNull ComponentBoxGeneric cbgBenefitName, @NonNull ComponentBoxGeneric cbgInterbankAccountNumber, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull ComponentSpinner<SpinnerType> sAccountType, @NonNull ComponentSpinner<SpinnerType> sBankType, @NonNull AppCompatTextView tvErrorSAccountType, @NonNull AppCompatTextView tvErrorSBankType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbgAccountNumber = cbgAccountNumber;
    this.cbgBankType = cbgBankType;
    this.cbgBenefitName = cbgBenefitName;
    this.cbgInterbankAccountNumber = cbgInterbankAccountNumber;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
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

  /**
   * The Hilt base inflates the screen through this reference; the screen's own inflater does the
   * view lookups.
   */
  @NonNull
  public static FragmentNewBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attachToParent go through unchanged, so whether the root ends up attached depends
    // on what BankAccountBindingInflater does with them.
    return BankAccountBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
