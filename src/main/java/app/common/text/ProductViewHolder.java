/*
 * Holds the binding of one item row in a RecyclerView list and, at construction, attaches a click
 * router to the row's content view. The router is built from the adapter, this holder and the
 * value 10.
 */
package app.common.text;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter.DetailMultiTypeAdapter;

import app.ui.ItemClickRouter;

import ui.bindings2.ItemRowBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public ProductViewHolder(DetailMultiTypeAdapter adapter, ItemRowBinding binding) {
        // Passing binding.root to super makes the inflated row root this holder's itemView.
        super(binding.root);
        this.binding = binding;

        ItemClickRouter router =
                new ItemClickRouter(adapter, this, 10);

        // Only the content area gets the router, not the whole row.
        binding.content.setOnClickListener(router);
    }
}
