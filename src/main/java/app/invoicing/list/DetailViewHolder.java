package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.binding.VariantListBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final BalanceStatisticAdapter callback;
    public final VariantListBinding binding;

    public DetailViewHolder(final BalanceStatisticAdapter callback, final VariantListBinding binding) {
        super(binding.rootLayout);
        this.callback = callback;
        this.binding = binding;
        // Both targets use GroupViewHolder listeners. The trailing 0 or 1 is what tells the two
        // clicks apart.
        this.binding.contentLayout.setOnClickListener(new GroupViewHolder(callback, this, 0));
        this.binding.subtitleText.setOnClickListener(new GroupViewHolder(callback, this, 1));
    }
}
