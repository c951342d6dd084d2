package notebook.quotes;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding.VariantRowBinding;
import app.click.ItemClickListener;

/**
 * Row of the notebook quote list (DetailAdapter, SummaryTelneRel rows). ItemClickListener kind 22
 * opens the quote, or calls onItemLongClick when the list is not editable.
 */
public final class TelneRelViewHolder extends RecyclerView.ViewHolder {
    public final VariantRowBinding binding;
    public final DetailAdapter presenter;

    public TelneRelViewHolder(DetailAdapter presenter, VariantRowBinding binding) {
        super(binding.rootLayout);
        this.presenter = presenter;
        this.binding = binding;
        binding.contentLayout.setOnClickListener(new ItemClickListener(22, presenter, this));
    }
}
