/*
 * Row holder for the voucher-type detail item. Its header and quote views each get their own
 * GroupViewHolder click listener, which shares the callback and this holder but uses a different
 * index.
 */
package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.voucher.VoucherTypeDetailBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final BalanceStatisticAdapter callback;
    public final VoucherTypeDetailBinding binding;

    public DetailViewHolder(final BalanceStatisticAdapter callback, final VoucherTypeDetailBinding binding) {
        super(binding.root);
        this.callback = callback;
        this.binding = binding;
        // Index 0 marks the header and index 1 marks the quote, so the listener can tell which
        // view was tapped.
        this.binding.header.setOnClickListener(new GroupViewHolder(callback, this, 0));
        this.binding.quote.setOnClickListener(new GroupViewHolder(callback, this, 1));
    }
}
