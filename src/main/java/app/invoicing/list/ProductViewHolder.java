package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ListCardBinding;
import app.click.ItemClickListener;
import app.adapter2.MultiTypeAdapter;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ListCardBinding binding;
    public final RecyclerView.RecycledViewPool adapter;
    public ProductViewHolder(final MultiTypeAdapter presenter, final ListCardBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Code 21 and the presenter live only in the listener. A separate RecyclerView.RecycledViewPool follows for this
        // holder.
        binding.contentLayout.setOnClickListener(new ItemClickListener(21, presenter, this));
        this.adapter = new RecyclerView.RecycledViewPool();
    }
}
