/*
 * Row holder for the complete-client detail item. It keeps only the binding, and hands clicks on
 * clClient to an ItemClickListener built with code 16 and the BalanceStatisticAdapter.
 */
package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;
import app.adapter.BalanceStatisticAdapter;
import pe.quadeto.gestiona.common.databinding.ItemDetailInvoicingClientCompleteBinding;

public final class ClientCompleteViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailInvoicingClientCompleteBinding binding;
    public ClientCompleteViewHolder(final BalanceStatisticAdapter balanceStatisticAdapter, final ItemDetailInvoicingClientCompleteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The adapter is not stored in a field, so this listener is the only route from the row
        // back to it.
        this.binding.clClient.setOnClickListener(new ItemClickListener(16, balanceStatisticAdapter, this));
    }
}
