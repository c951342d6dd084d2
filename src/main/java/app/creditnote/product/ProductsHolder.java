package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding;

/**
 * Display holder that owns its own o1_2.
 */
public final class ProductsHolder extends RecyclerView.ViewHolder {

  public final ItemDetailOrderProductsBinding binding;
  public final o1_2 viewPool;

  public ProductsHolder(ItemDetailOrderProductsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // The o1_2 is created per holder and never shared.
    viewPool = new o1_2();
  }
}
