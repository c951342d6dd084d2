package notebook.quotes;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding.VariantLinearBinding;
import app.click.ItemClickListener;

/**
 * Client section of the notebook quote detail (DetailAdapter). ItemClickListener kind 23 opens or
 * closes the section.
 */
public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public final VariantLinearBinding binding;

    public ClientViewHolder(DetailAdapter presenter, VariantLinearBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.contentLayout.setOnClickListener(new ItemClickListener(23, presenter, this));
    }
}
