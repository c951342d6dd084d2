package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.TextCardBinding;

/**
 * Display-only holder around a TextCardBinding.
 */
public final class ItemInfoHolder extends RecyclerView.ViewHolder {

  public final TextCardBinding binding;

  public ItemInfoHolder(TextCardBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
