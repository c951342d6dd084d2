package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.ui.binding4.VariantListBinding;

/**
 * The row view is rootLayout, and each holder gets its own o1_2.
 */
public final class LineTotalsHolder extends RecyclerView.ViewHolder {

  public final VariantListBinding binding;
  public final o1_2 viewPool;

  public LineTotalsHolder(VariantListBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;
    viewPool = new o1_2();
  }
}
