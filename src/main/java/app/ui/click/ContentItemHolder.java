/*
 * Plain row holder for MultiTypeAdapter. It sets no click listener and keeps only the item-row
 * binding and the owning adapter, so code that binds this row can reach both.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding5.ItemRowBinding;

public final class ContentItemHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;
    public final MultiTypeAdapter host;
    public ContentItemHolder(MultiTypeAdapter host, ItemRowBinding binding) {
        super(binding.rootLayout);
        this.host = host;
        this.binding = binding;
    }
}
