/*
 * Keeps the adapter and the binding of one recycler row, and sends taps on the row's header view
 * to an ItemClickListener.
 */
package app.click;

import app.ui.bindings.ChartStatsBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TutorialAdapter adapter;
    public final ChartStatsBinding binding;

    public ItemViewHolder(TutorialAdapter adapter, ChartStatsBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
        // The cast on the next line throws ClassCastException unless the binding's headerView is a
        // LinearLayout.
        ItemClickListener listener = new ItemClickListener(0, adapter, this);
        ((LinearLayout) binding.headerView).setOnClickListener(listener);
    }
}
