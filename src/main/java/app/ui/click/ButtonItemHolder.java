/*
 * RecyclerView row holder for a store-summary layout. It keeps the binding so the adapter can fill
 * it, and routes taps on the content view back to BalanceStatisticAdapter through a
 * DispatchingClickListener.
 */
package app.ui.click;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.bindings.StoreSummaryBinding;
import app.ui.items.DispatchingClickListener;

public final class ButtonItemHolder extends RecyclerView.ViewHolder {
    public final StoreSummaryBinding binding;
    public ButtonItemHolder(BalanceStatisticAdapter balanceAdapter, StoreSummaryBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // Each holder in this package gives DispatchingClickListener a different code, and this
        // one uses 24. contentView must be a ConstraintLayout, or the cast below throws
        // ClassCastException.
        final DispatchingClickListener clickListener = new DispatchingClickListener(24, balanceAdapter, this);
        ((ConstraintLayout) binding.contentView).setOnClickListener(clickListener);

    }
}
