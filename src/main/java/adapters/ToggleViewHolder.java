/*
 * Holds a variant list row and sends clicks on two of its views to the detail adapter, each
 * through its own PositionActionListener.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VariantListBinding;
import app.detail.adapter.DetailMultiTypeAdapter;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {
  public final VariantListBinding binding;

  public ToggleViewHolder(DetailMultiTypeAdapter listener, VariantListBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
    // contentLayout gets index 0 and titleText gets index 1, always with the same adapter and this
    // holder, so the listener receives which of the two views was clicked.
    binding.contentLayout.setOnClickListener(new PositionActionListener(listener, this, 0));
    binding.titleText.setOnClickListener(new PositionActionListener(listener, this, 1));
  }
}
