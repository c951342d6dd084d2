/*
 * Holder for a TabbedBinding row that keeps its adapter. At creation it gives two of the row's
 * views separate SummaryQuoteClickListener instances.
 */
package app.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import binding.TabbedBinding;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final DetailMultiTypeAdapter adapter;
    public final TabbedBinding binding;

    public SummaryViewHolder(DetailMultiTypeAdapter detailMultiTypeAdapter, TabbedBinding binding) {
        super(binding.root);
        this.adapter = detailMultiTypeAdapter;
        this.binding = binding;
        // panel and label2 share the adapter and this holder. Only the trailing argument, 0 or 1,
        // tells their listeners apart.
        binding.panel.setOnClickListener(new SummaryQuoteClickListener(detailMultiTypeAdapter, this, 0));
        binding.label2.setOnClickListener(new SummaryQuoteClickListener(detailMultiTypeAdapter, this, 1));
    }
}
