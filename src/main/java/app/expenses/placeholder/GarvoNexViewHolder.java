/*
 * Wraps an ItemRowBinding as a RecyclerView row; only its content view, not the root passed to
 * super, gets a DispatchingClickListener built from the adapter and this holder.
 */
package app.expenses.placeholder;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter.DetailMultiTypeAdapter;

import app.ui.items.DispatchingClickListener;

import ui.bindings2.ItemRowBinding;

public final class GarvoNexViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public GarvoNexViewHolder(DetailMultiTypeAdapter adapter, ItemRowBinding binding) {
        super(binding.root);
        this.binding = binding;
        DispatchingClickListener listener = new DispatchingClickListener(12, adapter, this);
        binding.content.setOnClickListener(listener);
    }
}
