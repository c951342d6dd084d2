/*
 * Keeps the credit note information dialog's views as final fields set once, which the screen
 * reads directly. getRoot gives ViewBinding users the outer ConstraintLayout.
 */
package pe.quadeto.gestiona.invoicing_vouchers.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_information_credit_note_dialog layout. InformationCreditNoteBindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class FragmentInformationCreditNoteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are stored unchecked. tvDescription and tvTitle are both AppCompatTextView, so a
   * call that swaps them still compiles and binds each field to the other's view.
   */
  public FragmentInformationCreditNoteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAccept, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the rootView given to the constructor.
    return rootView;
  }
}
