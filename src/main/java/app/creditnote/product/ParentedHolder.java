/*
 * Wraps an ActionRowBinding as a RecyclerView row, using its root field as the item view, and
 * keeps the given CreditNoteProductAdapter in a public field. No listeners are set here.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.ActionRowBinding;

public final class ParentedHolder extends RecyclerView.ViewHolder {

  public final CreditNoteProductAdapter parent;
  public final ActionRowBinding binding;

  public ParentedHolder(CreditNoteProductAdapter parent, ActionRowBinding binding) {
    super(binding.root);
    this.parent = parent;
    this.binding = binding;
  }
}
