/*
 * Wraps an estimation summary binding for a RecyclerView row. The binding's root becomes itemView,
 * and the holder adds no listeners, so whoever binds the row must set up any interaction.
 */
package app.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding;

public final class EstimationViewHolder extends RecyclerView.ViewHolder {
    public final ItemSummaryEstimationV1Binding binding;

    public EstimationViewHolder(ItemSummaryEstimationV1Binding itemSummaryEstimationV1Binding) {
        super(itemSummaryEstimationV1Binding.getRoot());
        this.binding = itemSummaryEstimationV1Binding;
    }
}
