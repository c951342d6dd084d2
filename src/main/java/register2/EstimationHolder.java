/*
 * Wraps a summary-estimation binding and hands its root to RecyclerView as the item view.
 */
package register2;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV2Binding;

/**
 * Display-only holder of the register detail's totals section.
 */
public final class EstimationHolder extends RecyclerView.ViewHolder {
    public final ItemSummaryEstimationV2Binding binding;

    /**
     * Registers no click listener; it only keeps the binding.
     */
    public EstimationHolder(ItemSummaryEstimationV2Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
