/*
 * Holds a variant row for a DetailAdapter list and sends clicks on the row's contentLayout to that
 * adapter.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding.VariantRowBinding;
import app.ui.ItemClickRouter;

public final class InvoicingItemViewHolder extends RecyclerView.ViewHolder {
  public final DetailAdapter itemListener;
  public final VariantRowBinding binding;

  /**
   * The adapter is kept in a field as well as given to the ItemClickRouter with the value 11.
   */
  public InvoicingItemViewHolder(DetailAdapter itemListener, VariantRowBinding binding) {
    super(binding.rootLayout);
    this.itemListener = itemListener;
    this.binding = binding;
    binding.contentLayout.setOnClickListener(new ItemClickRouter(itemListener, this, 11));
  }
}
