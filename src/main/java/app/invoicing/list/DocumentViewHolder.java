package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.DeliveredDetailBinding;
import app.click.ItemClickListener;
import app.adapter.BalanceStatisticAdapter;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView.RecycledViewPool adapter;
    public final BalanceStatisticAdapter callback;
    public final DeliveredDetailBinding binding;

    public DocumentViewHolder(final BalanceStatisticAdapter callback, final DeliveredDetailBinding binding) {
        super(binding.root);
        this.callback = callback;
        this.binding = binding;
        // The listener takes 17 with the adapter and this holder. Only the header is clickable.
        binding.header.setOnClickListener(new ItemClickListener(17, callback, this));
        // Each holder gets its own RecyclerView.RecycledViewPool instance, not shared between rows.
        this.adapter = new RecyclerView.RecycledViewPool();
    }
}
