/*
 * Wraps a CreditNoteTypeBinding as a RecyclerView row, using its rootLayout as the item view, with
 * no listeners attached.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.CreditNoteTypeBinding;

public final class TotalsHolder extends RecyclerView.ViewHolder {

  public final CreditNoteTypeBinding binding;

  public TotalsHolder(CreditNoteTypeBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
  }
}
