/*
 * Wraps a text card binding for one RecyclerView row and uses its root layout as the item view; it
 * attaches no listeners.
 */
package app.ui.holders;

import app.ui.bindings.TextCardBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item holder for list items.
 */
public final class GridItemHolder extends RecyclerView.ViewHolder {

    /**
     * Item binding.
     */
    public final TextCardBinding binding;

    public GridItemHolder(TextCardBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

}
