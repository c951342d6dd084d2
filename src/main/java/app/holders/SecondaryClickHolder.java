/*
 * Holder whose content view routes clicks to an ItemClickRouter built with the adapter, this
 * holder and 5; the adapter is not kept in a field.
 */
package app.holders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.ItemClickRouter;
import app.ui.bindings.StoreSummaryBinding;

public final class SecondaryClickHolder extends RecyclerView.ViewHolder {

    public final StoreSummaryBinding binding;

    public SecondaryClickHolder(BalanceStatisticAdapter owner,
                                StoreSummaryBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;

        ((ConstraintLayout) binding.contentView).setOnClickListener(
                new ItemClickRouter(owner, this, 5)
        );
    }
}
