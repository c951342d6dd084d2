package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.click.ItemClickListener;
import app.ui.bindings.ChartStatsBinding;

/**
 * Consolidated balance card (income, outflows, profits). A tap on the card (headerView) reports the
 * row's id to the adapter's callback through ItemClickListener kind 3.
 */
public final class ConsolidatedHolder extends RecyclerView.ViewHolder {
    public final BalanceStatisticAdapter adapter;
    public final ChartStatsBinding binding;

    public ConsolidatedHolder(BalanceStatisticAdapter adapter, ChartStatsBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
        binding.headerView.setOnClickListener(new ItemClickListener(3, adapter, this));
    }
}
