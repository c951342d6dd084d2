package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.ui.binding4.VariantListBinding;

/**
 * Keeps the parent adapter and its own o1_2. The row view is rootLayout.
 */
public final class ParentedTotalsHolder extends RecyclerView.ViewHolder {

  public final CreditNoteTypeAdapter parent;
  public final VariantListBinding binding;
  public final o1_2 viewPool;

  public ParentedTotalsHolder(CreditNoteTypeAdapter parent, VariantListBinding binding) {
    super(binding.rootLayout);
    this.parent = parent;
    this.binding = binding;
    // A new o1_2 is made per holder and never shared.
    viewPool = new o1_2();
  }
}
