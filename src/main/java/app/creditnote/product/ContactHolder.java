/*
 * Wraps a DetailItemBinding as a RecyclerView row for DetailAdapter, keeps that adapter in a
 * public field, and routes clicks on contentLayout.
 */
package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.ui.binding4.DetailItemBinding;
import app.ui.items.DispatchingClickListener;

public final class ContactHolder extends RecyclerView.ViewHolder {

  public final DetailAdapter listener;
  public final DetailItemBinding binding;

  public ContactHolder(DetailAdapter listener, DetailItemBinding binding) {
    super(binding.getRoot());
    this.listener = listener;
    this.binding = binding;
    // Code 7 goes to DispatchingClickListener along with the adapter and this holder, and only
    // contentLayout gets this listener.
    DispatchingClickListener clickListener =
        new DispatchingClickListener(
            7,
            listener,
            this
        );
    binding.contentLayout.setOnClickListener(clickListener);
  }
}
