/*
 * Row holder that wraps an ItemRowBinding, with rootLayout as its root, and keeps the
 * MultiTypeAdapter presenter. It attaches no click listener in its constructor.
 */
package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemRowBinding;
import app.adapter2.MultiTypeAdapter;

public final class InvoicingItemActionViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding item;
    public final MultiTypeAdapter presenter;

    public InvoicingItemActionViewHolder(final MultiTypeAdapter presenter, final ItemRowBinding item) {
        super(item.rootLayout);
        this.presenter = presenter;
        this.item = item;
    }
}
