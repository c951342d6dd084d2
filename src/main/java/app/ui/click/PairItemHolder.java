/*
 * Purchase-detail row holder for BalanceStatisticAdapter with two tap targets. layoutTop and
 * textVoucherType each get their own ItemClickListener, told apart by the index 0 or 1.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.databinding2.PurchaseDetailBinding;

public final class PairItemHolder extends RecyclerView.ViewHolder{
    public final PurchaseDetailBinding binding;
    public PairItemHolder(BalanceStatisticAdapter balanceAdapter, PurchaseDetailBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Unlike DispatchingClickListener, ItemClickListener takes the adapter and holder first
        // and the index last.
        final ItemClickListener clickListener = new ItemClickListener(balanceAdapter, this, 0);
        binding.layoutTop.setOnClickListener(clickListener);
        final ItemClickListener clickListener2 = new ItemClickListener(balanceAdapter, this, 1);
        binding.textVoucherType.setOnClickListener(clickListener2);
    }
}
