/*
 * Wraps an ItemDetailInvoicingPaymentDirectBinding as a RecyclerView row for
 * BalanceStatisticAdapter. It creates a RecycledViewPool exposed as viewPool and puts a click
 * handler on the payment type area.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentDirectBinding;
import app.ui.items.DispatchingClickListener;

public final class PaymentDirectHolder extends RecyclerView.ViewHolder {

  public final ItemDetailInvoicingPaymentDirectBinding binding;
  public final RecyclerView.RecycledViewPool viewPool;

  public PaymentDirectHolder(BalanceStatisticAdapter listener, ItemDetailInvoicingPaymentDirectBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Each holder gets its own RecyclerView.RecycledViewPool.
    viewPool = new RecyclerView.RecycledViewPool();
    // Code 4 goes to DispatchingClickListener along with the adapter and this holder.
    // PaymentDirectAltHolder uses code 10 for the same binding type.
    binding.clPaymentType.setOnClickListener(
        new DispatchingClickListener(
            4,
            listener,
            this
        )
    );
  }
}
