/*
 * Row holder for MultiTypeAdapter shaped like ContentItemHolder: it keeps the item-row binding and
 * the adapter and sets no click listener of its own.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding5.ItemRowBinding;

public final class HeaderItemHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;
    public final MultiTypeAdapter host;
    public HeaderItemHolder(MultiTypeAdapter host, ItemRowBinding binding) {
        super(binding.rootLayout);
        this.host = host;
        this.binding = binding;
    }
}
