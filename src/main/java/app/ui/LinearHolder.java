/*
 * Holder for a chart statistics row that only keeps its adapter and binding and registers no click
 * handling.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;

import app.ui.bindings.ChartStatsBinding;

public final class LinearHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final ChartStatsBinding binding;

    public LinearHolder(MultiTypeAdapter multiTypeAdapter, ChartStatsBinding chartStatsBinding) {
        // The header view is cast to LinearLayout and becomes the row's root; any other view type
        // throws ClassCastException.
        super((LinearLayout) chartStatsBinding.headerView);
        this.owner = multiTypeAdapter;
        this.binding = chartStatsBinding;
    }
}
