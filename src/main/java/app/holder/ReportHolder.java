/*
 * Holds one panel row for BalanceStatisticAdapter and sends taps on its content layout to the
 * adapter through an ItemClickListener built with code 27, next to DocumentHolder's 26.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.click.ItemClickListener;
import app.ui.binding3.PanelRowBinding;

public final class ReportHolder extends RecyclerView.ViewHolder {

    public final PanelRowBinding binding;

    public ReportHolder(final BalanceStatisticAdapter adapter,
                        final PanelRowBinding binding) {
        super(binding.rootView);

        this.binding = binding;

        // the leading number selects which action the shared listener runs
        final ItemClickListener listener = new ItemClickListener(27, adapter, this);
        // Only contentLayout takes taps, and the adapter is reachable only through this listener,
        // because the holder stores no reference to it.
        binding.contentLayout.setOnClickListener(listener);
    }
}
