/*
 * Holds a linear variant row and sends clicks on its contentLayout to the detail adapter through
 * an ItemClickRouter tagged 13.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VariantLinearBinding;
import app.detail.adapter.DetailMultiTypeAdapter;
import app.ui.ItemClickRouter;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
  public final VariantLinearBinding binding;

  public OptionViewHolder(DetailMultiTypeAdapter listener, VariantLinearBinding binding) {
    // The root is taken from getRoot() here, while the rootLayout-based holders read that field
    // directly.
    super(binding.getRoot());
    this.binding = binding;
    binding.contentLayout.setOnClickListener(new ItemClickRouter(listener, this, 13));
  }
}
