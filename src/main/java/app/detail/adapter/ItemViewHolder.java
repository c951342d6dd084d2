/*
 * Row holder for a VariantRowBinding that keeps the DetailAdapter it was created with. At creation
 * it attaches one ItemClickListener, built from the fixed value 10, that adapter and this holder.
 */
package app.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding.VariantRowBinding;
import app.click.ItemClickListener;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final VariantRowBinding binding;
    public final DetailAdapter presenter;

    public ItemViewHolder(DetailAdapter presenter, VariantRowBinding binding) {
        // itemView comes from the rootLayout field, but the click listener goes on contentLayout
        // instead.
        super(binding.rootLayout);
        this.presenter = presenter;
        this.binding = binding;
        binding.contentLayout.setOnClickListener(new ItemClickListener(10, presenter, this));
    }
}
