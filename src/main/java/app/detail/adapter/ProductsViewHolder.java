package app.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemDetailOrderProductsBinding;

public final class ProductsViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailOrderProductsBinding binding;
    public final RecyclerView.RecycledViewPool viewPool;

    public ProductsViewHolder(ItemDetailOrderProductsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each holder creates its own RecyclerView.RecycledViewPool instance here and keeps it for the holder's lifetime.
        this.viewPool = new RecyclerView.RecycledViewPool();
    }
}
