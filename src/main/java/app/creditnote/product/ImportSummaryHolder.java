/*
 * Wraps a TextItemBinding as a RecyclerView row, using getRoot() as the item view, with no
 * listeners attached.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.TextItemBinding;

public final class ImportSummaryHolder extends RecyclerView.ViewHolder {

  public final TextItemBinding binding;

  public ImportSummaryHolder(TextItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
