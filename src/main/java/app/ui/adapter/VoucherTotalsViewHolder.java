/*
 * Keeps a VoucherTotalsBinding rooted at rootLayout and sends taps on its layout view to a
 * DispatchingClickListener made from code 19, the DetailAdapter and this holder; the adapter is
 * not kept as a field.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding2.VoucherTotalsBinding;
import app.ui.items.DispatchingClickListener;

public final class VoucherTotalsViewHolder extends RecyclerView.ViewHolder {

    public final VoucherTotalsBinding binding;

    public VoucherTotalsViewHolder(DetailAdapter listener,
                           VoucherTotalsBinding binding) {
        super(binding.rootLayout);

        this.binding = binding;

        //ACTION:
        DispatchingClickListener clickListener = new DispatchingClickListener(19, listener, this);
        binding.layout.setOnClickListener(clickListener);

    }
}
