/*
 * Wraps a SolnoZoBinding as a RecyclerView row, using its root field as the item view, with no
 * listeners attached.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SolnoZoBinding;

public final class ItemDocumentHolder extends RecyclerView.ViewHolder {
  public final SolnoZoBinding binding;

  public ItemDocumentHolder(SolnoZoBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
