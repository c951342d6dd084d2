/*
 * Wraps an ItemSummaryObservationsBinding as a RecyclerView row for VoucherDetailAdapter and makes
 * its observations area clickable.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemSummaryObservationsBinding;
import app.ui.items.DispatchingClickListener;

public final class ObservationsHolder extends RecyclerView.ViewHolder {

  public final ItemSummaryObservationsBinding binding;

  public ObservationsHolder(VoucherDetailAdapter listener, ItemSummaryObservationsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Passes code 9, the adapter and this holder to DispatchingClickListener, and only
    // clObservations receives it.
    this.binding.clObservations.setOnClickListener(
        new DispatchingClickListener(
            9,
            listener,
            this
        )
    );
  }
}
