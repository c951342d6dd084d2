/*
 * Wraps an ItemDetailInvoicingClientCompleteBinding as a RecyclerView row for VoucherDetailAdapter
 * and puts a click handler on its client area.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding;
import app.ui.items.DispatchingClickListener;

public final class ClientAltHolder extends RecyclerView.ViewHolder {

  public final ItemDetailInvoicingClientCompleteBinding binding;

  public ClientAltHolder(VoucherDetailAdapter listener, ItemDetailInvoicingClientCompleteBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Passes code 8, the adapter and this holder to DispatchingClickListener, and only clClient
    // receives it.
    this.binding.clClient.setOnClickListener(
        new DispatchingClickListener(
            8,
            listener,
            this
        )
    );
  }
}
