package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.VariantListBinding;

/**
 * Keeps the parent adapter and its own RecyclerView.RecycledViewPool. The row view is rootLayout.
 */
public final class ParentedTotalsHolder extends RecyclerView.ViewHolder {

  public final CreditNoteTypeAdapter parent;
  public final VariantListBinding binding;
  public final RecyclerView.RecycledViewPool viewPool;

  public ParentedTotalsHolder(CreditNoteTypeAdapter parent, VariantListBinding binding) {
    super(binding.rootLayout);
    this.parent = parent;
    this.binding = binding;
    // A new RecyclerView.RecycledViewPool is made per holder and never shared.
    viewPool = new RecyclerView.RecycledViewPool();
  }
}
