package plan;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import planbinding.PlanItemBinding;

/**
 * One plan card of the plan list; the adapter binds it through bindPlanItem.
 */
public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final PlanItemBinding binding;

    public PlanViewHolder(BalanceStatisticAdapter adapter, PlanItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
