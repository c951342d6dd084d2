/*
 * Wraps an ItemDetailInvoicingPaymentQuoteBinding as a RecyclerView row for
 * BalanceStatisticAdapter and makes the payment type area clickable.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentQuoteBinding;
import app.ui.items.DispatchingClickListener;

public final class PaymentQuoteHolder extends RecyclerView.ViewHolder {

  public final ItemDetailInvoicingPaymentQuoteBinding binding;

  public PaymentQuoteHolder(BalanceStatisticAdapter listener, ItemDetailInvoicingPaymentQuoteBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Passes code 5, the adapter and this holder to DispatchingClickListener. Unlike
    // PaymentQuoteAltHolder, this holder leaves tvQuoteStatus without a listener.
    binding.clPaymentType.setOnClickListener(
        new DispatchingClickListener(
            5,
            listener,
            this
        )
    );
  }
}
