/*
 * Keeps the VoucherSelectAdapter and a TotalsBinding rooted at rootLayout, and sends taps on
 * contentLayout to a DispatchingClickListener made from code 21, that adapter and this holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TotalsBinding;
import app.ui.items.DispatchingClickListener;

public final class TotalsViewHolder extends RecyclerView.ViewHolder {

    public final VoucherSelectAdapter listener;
    public final TotalsBinding binding;

    public TotalsViewHolder(VoucherSelectAdapter listener, TotalsBinding binding) {
        super(binding.rootLayout);

        this.listener = listener;
        this.binding = binding;

        //ACTION:
        DispatchingClickListener clickListener = new DispatchingClickListener(21, listener, this);
        binding.contentLayout.setOnClickListener(clickListener);

    }
}
