/*
 * Holds a text card binding for one RecyclerView row, with its root layout as the item view; no
 * listeners are attached.
 */
package app.ui.holders;

import app.ui.bindings.TextCardBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item holder for list items.
 */
public final class ListItemHolder extends RecyclerView.ViewHolder {

    public final TextCardBinding binding;

    public ListItemHolder(TextCardBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

}
