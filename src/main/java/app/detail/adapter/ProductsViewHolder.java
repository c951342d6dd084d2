package app.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding;

public final class ProductsViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailOrderProductsBinding binding;
    public final o1_2 viewPool;

    public ProductsViewHolder(ItemDetailOrderProductsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each holder creates its own o1_2 instance here and keeps it for the holder's lifetime.
        this.viewPool = new o1_2();
    }
}
