/*
 * Wraps a CreditNoteTypeBinding as a RecyclerView row, using its rootLayout as the item view, with
 * no click handling.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.CreditNoteTypeBinding;

public final class AmountHolder extends RecyclerView.ViewHolder {

  public final CreditNoteTypeBinding binding;

  public AmountHolder(CreditNoteTypeBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
  }
}
