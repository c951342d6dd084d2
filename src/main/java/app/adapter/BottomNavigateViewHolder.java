package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;
import app.ui.binding.ViewTypeDetailBinding;

/**
 * Bottom navigation tab. A tap on the tab selects it through ItemClickListener kind 1.
 */
public final class BottomNavigateViewHolder extends RecyclerView.ViewHolder {
    public final ViewTypeDetailBinding binding;

    public BottomNavigateViewHolder(BalanceStatisticAdapter adapter, ViewTypeDetailBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.layout.setOnClickListener(new ItemClickListener(1, adapter, this));
    }
}
