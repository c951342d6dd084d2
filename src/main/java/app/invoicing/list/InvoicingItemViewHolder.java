/*
 * Row holder that keeps an ItemRowBinding, rooted at rootLayout, together with the
 * MultiTypeAdapter presenter. It sets up no listeners at construction.
 */
package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemRowBinding;
import app.adapter2.MultiTypeAdapter;

public final class InvoicingItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding item;
    public final MultiTypeAdapter presenter;

    public InvoicingItemViewHolder(final MultiTypeAdapter presenter, final ItemRowBinding item) {
        super(item.rootLayout);
        this.presenter = presenter;
        this.item = item;
    }
}
