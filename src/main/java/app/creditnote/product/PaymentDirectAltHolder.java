/*
 * Wraps an ItemDetailInvoicingPaymentDirectBinding as a RecyclerView row for VoucherDetailAdapter.
 * It creates a RecycledViewPool exposed as viewPool and puts a click handler on the payment type
 * area.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentDirectBinding;
import app.ui.items.DispatchingClickListener;

public final class PaymentDirectAltHolder extends RecyclerView.ViewHolder {

  public final ItemDetailInvoicingPaymentDirectBinding binding;
  public final RecyclerView.RecycledViewPool viewPool;

  public PaymentDirectAltHolder(VoucherDetailAdapter listener, ItemDetailInvoicingPaymentDirectBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Each holder gets its own RecyclerView.RecycledViewPool.
    viewPool = new RecyclerView.RecycledViewPool();
    // Passes code 10, the adapter and this holder to DispatchingClickListener. PaymentDirectHolder
    // binds the same layout type with code 4 instead.
    this.binding.clPaymentType.setOnClickListener(
        new DispatchingClickListener(
            10,
            listener,
            this
        )
    );
  }
}
