package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewTypeDetailBinding;

/**
 * Balance row with the sales-distribution pie chart and its legend list.
 */
public final class PieChartHolder extends RecyclerView.ViewHolder {
    public final ViewTypeDetailBinding binding;
    // The nested list of this row keeps its recycled views here across binds.
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public PieChartHolder(ViewTypeDetailBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
