/*
 * Keeps the DetailAdapter, an ItemDetailRemissionGuidesBinding and a RecycledViewPool of its own,
 * and sends taps on clSolsaRex to a DispatchingClickListener made from code 18, the adapter and
 * this holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import pe.quadeto.gestiona.common.databinding.ItemDetailRemissionGuidesBinding;
import app.ui.items.DispatchingClickListener;

public final class SolsaRexViewHolder extends RecyclerView.ViewHolder {

    public final ItemDetailRemissionGuidesBinding binding;
    /**
     * helper starts empty; this class never adds views to it or attaches it to a RecyclerView.
     */
    public final RecyclerView.RecycledViewPool helper;
    public final DetailAdapter listener;

    public SolsaRexViewHolder(DetailAdapter listener, ItemDetailRemissionGuidesBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        // Each holder gets its own RecyclerView.RecycledViewPool instance.
        this.helper = new RecyclerView.RecycledViewPool();

        // ACTION:
        binding.clSolsaRex.setOnClickListener(new DispatchingClickListener(18, listener, this));
    }

}
