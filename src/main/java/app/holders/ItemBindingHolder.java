/*
 * Holder for a chart stats row; header clicks go to an ItemClickRouter with the adapter, this
 * holder and 3, where sibling holders pass 4 and 5.
 */
package app.holders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.ItemClickRouter;
import app.ui.bindings.ChartStatsBinding;

public final class ItemBindingHolder extends RecyclerView.ViewHolder {

    public final ChartStatsBinding binding;

    public ItemBindingHolder(BalanceStatisticAdapter adapter, ChartStatsBinding binding) {
        // headerView must be a ConstraintLayout, or the cast throws.
        super(binding.rootLayout);
        this.binding = binding;

        // Click en la cabecera
        ((ConstraintLayout) binding.headerView).setOnClickListener(
                new ItemClickRouter(adapter, this, 3)
        );
    }
}
