/*
 * Holds only the binding of a summary-estimation row; it sets no listeners and keeps no other
 * state.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding;

public final class SummaryEstimationViewHolder extends RecyclerView.ViewHolder {
  public final ItemSummaryEstimationV1Binding binding;

  public SummaryEstimationViewHolder(ItemSummaryEstimationV1Binding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
