package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.VariantListBinding;

/**
 * The row view is rootLayout, and each holder gets its own RecyclerView.RecycledViewPool.
 */
public final class LineTotalsHolder extends RecyclerView.ViewHolder {

  public final VariantListBinding binding;
  public final RecyclerView.RecycledViewPool viewPool;

  public LineTotalsHolder(VariantListBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
    viewPool = new RecyclerView.RecycledViewPool();
  }
}
