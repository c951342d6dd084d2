package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.ui.binding5.ListCardBinding;
import app.click.ItemClickListener;
import app.adapter2.MultiTypeAdapter;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ListCardBinding binding;
    public final o1_2 adapter;
    public ProductViewHolder(final MultiTypeAdapter presenter, final ListCardBinding binding) {
        super(binding.root);
        this.binding = binding;
        // Code 21 and the presenter live only in the listener. A separate o1_2 follows for this
        // holder.
        binding.contentLayout.setOnClickListener(new ItemClickListener(21, presenter, this));
        this.adapter = new o1_2();
    }
}
