/*
 * Totals row holder for DetailMultiTypeAdapter. It keeps the adapter and the binding, and forwards
 * taps on contentLayout to a DispatchingClickListener built with code 28.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TotalsBinding;
import app.detail.adapter.DetailMultiTypeAdapter;
import app.ui.items.DispatchingClickListener;

public final class FooterItemHolder extends RecyclerView.ViewHolder {
    public final TotalsBinding binding;
    public final DetailMultiTypeAdapter host;
    public FooterItemHolder(DetailMultiTypeAdapter host, TotalsBinding binding) {
        super(binding.rootLayout);
        this.host = host;
        this.binding = binding;
        // contentLayout is used as it is, with no ConstraintLayout cast, unlike the balance
        // holders.
        final DispatchingClickListener clickListener = new DispatchingClickListener(28, host, this);
        binding.contentLayout.setOnClickListener(clickListener);

    }
}
