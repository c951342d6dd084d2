/*
 * Row holder for BalanceStatisticAdapter whose body view sends clicks to an ItemClickRouter built
 * with the adapter, this holder and 4.
 */
package app.holders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.ItemClickRouter;
import app.ui.bindings.StoreSummaryBinding;

public final class ClickItemHolder extends RecyclerView.ViewHolder {

    public final BalanceStatisticAdapter owner;
    public final StoreSummaryBinding binding;

    /**
     * bodyView must be a ConstraintLayout, or the cast throws ClassCastException while the holder
     * is created.
     */
    public ClickItemHolder(BalanceStatisticAdapter owner,
                           StoreSummaryBinding binding) {

        super(binding.rootLayout);
        this.owner = owner;
        this.binding = binding;

        ((ConstraintLayout) binding.bodyView).setOnClickListener(
                new ItemClickRouter(owner, this, 4)
        );
    }
}
