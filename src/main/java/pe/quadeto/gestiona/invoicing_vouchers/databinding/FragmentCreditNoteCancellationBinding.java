/*
 * Holds the credit note cancellation views as final fields fixed at construction. getRoot serves
 * the outer ConstraintLayout to anything using the ViewBinding interface.
 */
package pe.quadeto.gestiona.invoicing_vouchers.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_credit_note_cancellation layout. cancellation.CreditNoteCancellationBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentCreditNoteCancellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegisterCreditNote;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCreditNote;

  /**
   * No null checks run here. rootView and clLoading are both ConstraintLayout, so exchanging them
   * in a call compiles yet makes getRoot return the wrong view.
   */
  public FragmentCreditNoteCancellationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRegisterCreditNote, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvCreditNote) {
    this.rootView = rootView;
    this.btnRegisterCreditNote = btnRegisterCreditNote;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvCreditNote = rvCreditNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same rootView instance on each call; clLoading is never returned here.
    return rootView;
  }
}
