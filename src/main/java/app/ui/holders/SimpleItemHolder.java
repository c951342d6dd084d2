/*
 * Holds a recycler binding for one RecyclerView row, with its root layout as the item view; no
 * listeners are attached.
 */
package app.ui.holders;

import app.ui.bindings.RecyclerBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item holder for list items.
 */
public final class SimpleItemHolder extends RecyclerView.ViewHolder {

    public final RecyclerBinding binding;

    public SimpleItemHolder(RecyclerBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

}
