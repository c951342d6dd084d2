/*
 * Chart-statistics row holder for BalanceStatisticAdapter. Taps on the binding's headerView go to
 * a DispatchingClickListener built with code 23, together with the adapter and this holder.
 */
package app.ui.click;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.bindings.ChartStatsBinding;
import app.ui.items.DispatchingClickListener;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final ChartStatsBinding binding;
    public ItemHolder(BalanceStatisticAdapter balanceAdapter, ChartStatsBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // headerView must be a ConstraintLayout, or the cast on the next line throws
        // ClassCastException while the holder is being constructed.
        final DispatchingClickListener clickListener = new DispatchingClickListener(23, balanceAdapter, this);
        ((ConstraintLayout) binding.headerView).setOnClickListener(clickListener);

    }
}
