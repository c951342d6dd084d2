/*
 * Row holder for the undelivered detail item. It sends header clicks to an ItemClickListener built
 * with code 18 and the BalanceStatisticAdapter, and it owns a RecycledViewPool of its own.
 */
package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.UndeliveredDetailBinding;
import app.click.ItemClickListener;
import app.adapter.BalanceStatisticAdapter;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView.RecycledViewPool adapter;
    public final UndeliveredDetailBinding binding;

    public SummaryViewHolder(final BalanceStatisticAdapter balanceStatisticAdapter, final UndeliveredDetailBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.binding.header.setOnClickListener(new ItemClickListener(18, balanceStatisticAdapter, this));
        // A new pool is created for each holder, so no two rows share it.
        this.adapter = new RecyclerView.RecycledViewPool();
    }
}
