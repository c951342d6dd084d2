/*
 * Holds a TextCardBinding for a RecyclerView row, using its rootLayout as the item view, and sets
 * no listeners.
 */
package app.ui.items;

import app.ui.bindings.TextCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public final TextCardBinding item;

    public SimpleViewHolder(TextCardBinding item) {
        super(item.rootLayout);
        this.item = item;
    }
}
