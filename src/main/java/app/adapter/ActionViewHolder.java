/*
 * Holds one row built from a ChartStatsBinding for a LeftNavigationAdapter, keeping both, and
 * sends taps on the header view to an ItemClickListener made with code 2.
 */
package app.adapter;

import app.click.ItemClickListener;
import app.ui.bindings.ChartStatsBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ChartStatsBinding binding;
    /**
     * The adapter that built this holder; it is also handed to the click listener along with this
     * holder.
     */
    public final LeftNavigationAdapter owner;

    public ActionViewHolder(LeftNavigationAdapter leftNavigationAdapter, ChartStatsBinding chartStatsBinding) {
        super(chartStatsBinding.rootLayout);
        this.owner = leftNavigationAdapter;
        this.binding = chartStatsBinding;
        ((ConstraintLayout) chartStatsBinding.headerView).setOnClickListener(new ItemClickListener(2, leftNavigationAdapter, this));
    }
}
