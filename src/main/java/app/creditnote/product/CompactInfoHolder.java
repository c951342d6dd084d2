package app.creditnote.product;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.TextCardBinding;

/**
 * Display-only holder. It sets no click listener.
 */
public final class CompactInfoHolder extends RecyclerView.ViewHolder {

  public final TextCardBinding binding;

  public CompactInfoHolder(TextCardBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
