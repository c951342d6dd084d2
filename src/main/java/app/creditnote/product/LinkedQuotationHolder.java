/*
 * Wraps an ItemDetailVoucherTypeBinding as a RecyclerView row for BalanceStatisticAdapter and puts
 * a click handler on its voucher type area.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding4.ItemDetailVoucherTypeBinding;
import app.ui.items.DispatchingClickListener;

public final class LinkedQuotationHolder extends RecyclerView.ViewHolder {

  public final ItemDetailVoucherTypeBinding binding;

  public LinkedQuotationHolder(BalanceStatisticAdapter listener, ItemDetailVoucherTypeBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Code 6 goes to DispatchingClickListener along with the adapter and this holder. The listener
    // is attached only to clVoucherType.
    DispatchingClickListener clickListener =
        new DispatchingClickListener(
            6,
            listener,
            this
        );
    binding.clVoucherType.setOnClickListener(clickListener);
  }
}
