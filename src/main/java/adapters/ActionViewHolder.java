/*
 * Holds one row of a detail list together with its adapter and its own view pool. When it is
 * built, it connects two views in the row back to that adapter through click listeners.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SolnoZoBinding;
import app.detail.adapter.DetailMultiTypeAdapter;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
  public final DetailMultiTypeAdapter listener;
  public final SolnoZoBinding binding;
  public final RecyclerView.RecycledViewPool pool;

  /**
   * The base holder gets the binding's rootLayout as its item view. After that, contentLayout and
   * descriptionText each get their own PositionClickListener, built with the same adapter and this
   * holder and told apart by the index 0 or 1.
   */
  public ActionViewHolder(DetailMultiTypeAdapter listener, SolnoZoBinding binding) {
    super(binding.rootLayout);
    this.listener = listener;
    this.binding = binding;
    // Each holder creates a new pool here, so no two holders share one.
    pool = new RecyclerView.RecycledViewPool();
    binding.contentLayout.setOnClickListener(new PositionClickListener(listener, this, 0));
    binding.descriptionText.setOnClickListener(new PositionClickListener(listener, this, 1));
  }
}
