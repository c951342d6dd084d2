package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.invoicing.list.MultiViewAdapter;
import app.ui.binding5.UndeliveredPanelBinding;

/**
 * Undelivered section of a notebook delivery detail. Its nested product list takes rows from this
 * holder's own pool.
 */
public final class ActionViewHolderUnused extends RecyclerView.ViewHolder {
    public final UndeliveredPanelBinding binding;
    public final RecyclerView.RecycledViewPool adapter;

    public ActionViewHolderUnused(MultiViewAdapter owner, UndeliveredPanelBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.adapter = new RecyclerView.RecycledViewPool();
    }
}
