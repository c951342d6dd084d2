/*
 * Wraps an ItemSummaryEstimationV1Binding as a RecyclerView row whose item view comes from
 * getRoot(). No listeners are set, so all content is filled in outside this class.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemSummaryEstimationV1Binding;

public final class EstimationSummaryHolder extends RecyclerView.ViewHolder {

  public final ItemSummaryEstimationV1Binding binding;

  public EstimationSummaryHolder(ItemSummaryEstimationV1Binding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
