package app.ui.click;

import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.o1_2;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding5.ListCardBinding;
import app.ui.items.DispatchingClickListener;

public final class ListItemHolder extends b2_2 {
    public final ListCardBinding binding;
    public final o1_2 adapter;
    public ListItemHolder(BalanceStatisticAdapter balanceAdapter, ListCardBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Each holder makes its own o1_2, so rows never share one instance.
        this.adapter = new o1_2();
        final DispatchingClickListener clickListener = new DispatchingClickListener(25, balanceAdapter, this);
        // Clicks are taken on contentLayout only.
        binding.contentLayout.setOnClickListener(clickListener);

    }
}
