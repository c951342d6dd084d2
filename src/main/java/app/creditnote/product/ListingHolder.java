package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding2.RecyclerBinding;

/**
 * Keeps the adapter, and each instance builds its own o1_2.
 */
public final class ListingHolder extends RecyclerView.ViewHolder {

  public final BalanceStatisticAdapter listener;
  public final RecyclerBinding binding;
  public final o1_2 viewPool;

  public ListingHolder(BalanceStatisticAdapter listener, RecyclerBinding binding) {
    super(binding.root);
    this.listener = listener;
    this.binding = binding;
    // A new o1_2 is made per holder and is never shared between rows.
    this.viewPool = new o1_2();
  }
}
