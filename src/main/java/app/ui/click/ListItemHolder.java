/*
 * Card holder for BalanceStatisticAdapter that also keeps a RecycledViewPool of its own. Taps on
 * contentLayout go to a DispatchingClickListener built with code 25, the adapter and this holder.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding5.ListCardBinding;
import app.ui.items.DispatchingClickListener;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ListCardBinding binding;
    public final RecyclerView.RecycledViewPool adapter;
    public ListItemHolder(BalanceStatisticAdapter balanceAdapter, ListCardBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Each holder makes its own RecyclerView.RecycledViewPool, so rows never share one instance.
        this.adapter = new RecyclerView.RecycledViewPool();
        // Here the pool is created before the listener, while ToggleItemHolder creates it
        // afterwards. In both holders the final field is assigned before the constructor returns,
        // as Java requires.
        final DispatchingClickListener clickListener = new DispatchingClickListener(25, balanceAdapter, this);
        binding.contentLayout.setOnClickListener(clickListener);

    }
}
