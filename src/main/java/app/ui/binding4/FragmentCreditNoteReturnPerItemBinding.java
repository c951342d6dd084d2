/*
 * Holds references to the credit-note return-per-item layout's RelativeLayout root and four
 * children: a register button, a loading container, a close icon and the list.
 */
package app.ui.binding4;

import android.view.View;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_credit_note_return_per_item layout. FragmentBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentCreditNoteReturnPerItemBinding implements ViewBinding {
  /**
   * Public and final, and the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRegisterCreditNote;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCreditNote;

  public FragmentCreditNoteReturnPerItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnRegisterCreditNote, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvCreditNote) {
    this.rootView = rootView;
    this.btnRegisterCreditNote = btnRegisterCreditNote;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.rvCreditNote = rvCreditNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers get the root's own class without casting.
    return rootView;
  }
}
