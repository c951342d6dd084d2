package app.holders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.b2_2;

import app.adapter.BalanceStatisticAdapter;
import app.ui.ItemClickRouter;
import app.ui.bindings.StoreSummaryBinding;

public final class SecondaryClickHolder extends b2_2 {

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
