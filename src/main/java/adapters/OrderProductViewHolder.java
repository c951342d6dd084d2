/*
 * Holds an order-products row binding next to a view pool that belongs to this holder alone, and
 * installs no click handling.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding;

public final class OrderProductViewHolder extends RecyclerView.ViewHolder {
  public final ItemDetailOrderProductsBinding binding;
  public final RecyclerView.RecycledViewPool pool;

  public OrderProductViewHolder(ItemDetailOrderProductsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // A new pool per holder, so nested lists in different rows never share recycled views.
    pool = new RecyclerView.RecycledViewPool();
  }
}
