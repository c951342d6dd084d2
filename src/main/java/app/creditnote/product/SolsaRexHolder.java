/*
 * Wraps an ItemDetailRemissionGuidesBinding as a RecyclerView row for VoucherDetailAdapter. It
 * keeps the adapter in a public field, creates a RecycledViewPool exposed as viewPool, and makes
 * the clSolsaRex area clickable.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.databinding.ItemDetailRemissionGuidesBinding;
import app.ui.items.DispatchingClickListener;

public final class SolsaRexHolder extends RecyclerView.ViewHolder {

  public final VoucherDetailAdapter listener;
  public final ItemDetailRemissionGuidesBinding binding;
  public final RecyclerView.RecycledViewPool viewPool;

  public SolsaRexHolder(VoucherDetailAdapter listener, ItemDetailRemissionGuidesBinding binding) {
    super(binding.getRoot());
    this.listener = listener;
    this.binding = binding;
    // Each holder gets its own RecyclerView.RecycledViewPool.
    viewPool = new RecyclerView.RecycledViewPool();
    // Code 11 goes to DispatchingClickListener along with the adapter and this holder. The
    // listener is attached only to clSolsaRex.
    this.binding.clSolsaRex.setOnClickListener(
        new DispatchingClickListener(
            11,
            listener,
            this
        )
    );
  }
}
