/*
 * Row holder for a summary row managed by DetailMultiTypeAdapter. Its root is rootLayout, but
 * clicks are caught on the inner contentLayout and passed to an ItemClickListener built with code
 * 15.
 */
package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.SummaryRowBinding;
import app.detail.adapter.DetailMultiTypeAdapter;
import app.click.ItemClickListener;

public final class InvoicingClientViewHolder extends RecyclerView.ViewHolder {
    public final SummaryRowBinding binding;
    public final DetailMultiTypeAdapter callback;
    public InvoicingClientViewHolder(final DetailMultiTypeAdapter callback, final SummaryRowBinding binding) {
        super(binding.rootLayout);
        this.callback = callback;
        this.binding = binding;
        // Taps on rootLayout outside contentLayout do not reach this listener.
        this.binding.contentLayout.setOnClickListener(new ItemClickListener(15, callback, this));
    }
}
