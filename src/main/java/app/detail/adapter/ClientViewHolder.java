/*
 * Holds one incomplete-client row binding and, once at creation, attaches to its clClient
 * container an ItemClickListener built from the fixed value 11, the owning adapter and this
 * holder.
 */
package app.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientIncompleteBinding;

public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailInvoicingClientIncompleteBinding binding;

    public ClientViewHolder(DetailMultiTypeAdapter adapter, ItemDetailInvoicingClientIncompleteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.clClient.setOnClickListener(new ItemClickListener(11, adapter, this));
    }
}
