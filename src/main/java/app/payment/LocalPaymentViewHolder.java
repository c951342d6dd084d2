package app.payment;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.click.ItemClickListener;
import app.ui.bindings.StoreSummaryBinding;

/**
 * Instalment row of the local payment list. The edit button (contentView) reports the row to the
 * adapter's callback through ItemClickListener kind 24.
 */
public final class LocalPaymentViewHolder extends RecyclerView.ViewHolder {
    public final BalanceStatisticAdapter adapter;
    public final StoreSummaryBinding binding;

    public LocalPaymentViewHolder(BalanceStatisticAdapter adapter, StoreSummaryBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
        binding.contentView.setOnClickListener(new ItemClickListener(24, adapter, this));
    }
}
