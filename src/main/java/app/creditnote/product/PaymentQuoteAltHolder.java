/*
 * Wraps an ItemDetailInvoicingPaymentQuoteBinding as a RecyclerView row for VoucherDetailAdapter
 * and gives the payment type area and the quote status text separate click listeners.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingPaymentQuoteBinding;

public final class PaymentQuoteAltHolder extends RecyclerView.ViewHolder {

  public final ItemDetailInvoicingPaymentQuoteBinding binding;

  public PaymentQuoteAltHolder(VoucherDetailAdapter listener, ItemDetailInvoicingPaymentQuoteBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Both ItemClickListener instances get the adapter and this holder and differ only in their
    // last argument: 0 here and 1 for tvQuoteStatus.
    this.binding.clPaymentType.setOnClickListener(
        new ItemClickListener(
            listener,
            this,
            0
        )
    );
    this.binding.tvQuoteStatus.setOnClickListener(
        new ItemClickListener(
            listener,
            this,
            1
        )
    );
  }
}
