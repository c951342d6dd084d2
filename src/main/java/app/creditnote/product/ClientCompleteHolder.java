/*
 * Wraps an ItemDetailInvoicingClientCompleteBinding as a RecyclerView row for
 * BalanceStatisticAdapter and puts a click handler on its client area.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding;
import app.adapter.BalanceStatisticAdapter;
import app.ui.items.DispatchingClickListener;

public final class ClientCompleteHolder extends RecyclerView.ViewHolder {

  public final ItemDetailInvoicingClientCompleteBinding binding;

  public ClientCompleteHolder(BalanceStatisticAdapter listener, ItemDetailInvoicingClientCompleteBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Passes code 3, the adapter and this holder to DispatchingClickListener. ClientAltHolder
    // binds the same layout type but uses code 8.
    binding.clClient.setOnClickListener(
        new DispatchingClickListener(
            3,
            listener,
            this
        )
    );
  }
}
