package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding2.RecyclerBinding;

/**
 * Keeps the adapter, and each instance builds its own RecyclerView.RecycledViewPool.
 */
public final class ListingHolder extends RecyclerView.ViewHolder {

  public final BalanceStatisticAdapter listener;
  public final RecyclerBinding binding;
  public final RecyclerView.RecycledViewPool viewPool;

  public ListingHolder(BalanceStatisticAdapter listener, RecyclerBinding binding) {
    super(binding.root);
    this.listener = listener;
    this.binding = binding;
    // A new RecyclerView.RecycledViewPool is made per holder and is never shared between rows.
    this.viewPool = new RecyclerView.RecycledViewPool();
  }
}
