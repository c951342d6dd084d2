/*
 * Wraps a DetailFormBinding as a RecyclerView row, using its root field as the item view, with no
 * listeners attached.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.DetailFormBinding;

public final class EstimateHolder extends RecyclerView.ViewHolder {

  public final DetailFormBinding binding;

  public EstimateHolder(DetailFormBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
