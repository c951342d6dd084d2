/*
 * Row holder that stores an ItemRowBinding, rooted at rootLayout, and its MultiTypeAdapter
 * presenter. The constructor registers no click handling.
 */
package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemRowBinding;
import app.adapter2.MultiTypeAdapter;

public final class LineItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding item;
    public final MultiTypeAdapter presenter;

    public LineItemViewHolder(final MultiTypeAdapter presenter, final ItemRowBinding item) {
        super(item.rootLayout);
        this.presenter = presenter;
        this.item = item;
    }
}
