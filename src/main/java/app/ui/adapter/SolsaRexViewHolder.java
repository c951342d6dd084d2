package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.adapter3.DetailAdapter;
import pe.quadeto.gestiona.common.databinding.ItemDetailRemissionGuidesBinding;
import app.ui.items.DispatchingClickListener;

public final class SolsaRexViewHolder extends RecyclerView.ViewHolder {

    public final ItemDetailRemissionGuidesBinding binding;
    public final o1_2 helper;
    public final DetailAdapter listener;

    public SolsaRexViewHolder(DetailAdapter listener, ItemDetailRemissionGuidesBinding binding) {
        // The item view comes from binding.getRoot().
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        // Each holder gets its own o1_2 instance.
        this.helper = new o1_2();

        // ACTION:
        binding.clSolsaRex.setOnClickListener(new DispatchingClickListener(18, listener, this));
    }

}
