/*
 * Holds one detail row in a RecyclerView and sends taps on the row's layout view to the
 * BalanceStatisticAdapter through an ItemClickListener that the holder builds once.
 */
package app.holder;

import app.ui.binding.ViewTypeDetailBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.click.ItemClickListener;

public final class DocumentHolder extends RecyclerView.ViewHolder {

    public final ViewTypeDetailBinding binding;

    public DocumentHolder(final BalanceStatisticAdapter adapter,
                          final ViewTypeDetailBinding binding) {
        super(binding.root);
        this.binding = binding;

        // the leading number selects which action the shared listener runs
        final ItemClickListener listener = new ItemClickListener(26, adapter, this);
        // Only binding.layout gets the listener, so taps on other parts of the root view are not
        // routed to the adapter.
        binding.layout.setOnClickListener(listener);
    }
}
