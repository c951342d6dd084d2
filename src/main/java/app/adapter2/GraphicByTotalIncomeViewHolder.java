package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;
import app.ui.bindings.ChartStatsBinding;

/**
 * Income chart row. Its "change" link (titleText) switches the grouping between payment method and
 * document type through ItemClickListener kind 5.
 */
public final class GraphicByTotalIncomeViewHolder extends RecyclerView.ViewHolder {
    public final ChartStatsBinding binding;
    // The legend list of this row keeps its recycled views here across binds.
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public GraphicByTotalIncomeViewHolder(SolnoZoIncomeAdapter adapter, ChartStatsBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        binding.titleText.setOnClickListener(new ItemClickListener(5, adapter, this));
    }
}
