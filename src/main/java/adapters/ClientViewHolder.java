/*
 * Keeps the binding for a client row and sends clicks on its clClient view to the detail adapter
 * through an ItemClickRouter.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter.DetailMultiTypeAdapter;
import app.ui.ItemClickRouter;

import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding;

public final class ClientViewHolder extends RecyclerView.ViewHolder {
  public final ItemDetailInvoicingClientCompleteBinding binding;

  public ClientViewHolder(DetailMultiTypeAdapter listener, ItemDetailInvoicingClientCompleteBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // The router gets the adapter, this holder and the value 12. The other router-based holders
    // pass 11 and 13, so each row type hands the router its own value.
    binding.clClient.setOnClickListener(new ItemClickRouter(listener, this, 12));
  }
}
