package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding;

/**
 * Display holder that owns its own RecyclerView.RecycledViewPool.
 */
public final class ProductsHolder extends RecyclerView.ViewHolder {

  public final ItemDetailOrderProductsBinding binding;
  public final RecyclerView.RecycledViewPool viewPool;

  public ProductsHolder(ItemDetailOrderProductsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // The RecyclerView.RecycledViewPool is created per holder and never shared.
    viewPool = new RecyclerView.RecycledViewPool();
  }
}
