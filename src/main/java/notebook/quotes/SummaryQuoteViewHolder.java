package notebook.quotes;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import binding.TabbedBinding;

/**
 * Quote data section of the notebook quote detail (DetailAdapter). The header (clQuoteData, the
 * binding's second view) opens or closes it (QuoteClickListener kind 0); the correlative document
 * (its sixth view) opens the quote's voucher or register (kind 1).
 */
public final class SummaryQuoteViewHolder extends RecyclerView.ViewHolder {
    public final DetailAdapter adapter;
    public final TabbedBinding binding;

    public SummaryQuoteViewHolder(DetailAdapter adapter, TabbedBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.clLabelContainer.setOnClickListener(new QuoteClickListener(adapter, this, 0));
        binding.tvFilterFairlyBalanced.setOnClickListener(new QuoteClickListener(adapter, this, 1));
    }
}
