/*
 * Row holder for a detail item. It keeps its DetailMultiTypeAdapter and binding, and forwards
 * clicks on the binding's click area through an ItemClickRouter created with code 0.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter.DetailMultiTypeAdapter;

import app.ui.binding3.DetailItemBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final DetailMultiTypeAdapter host;
    public final DetailItemBinding binding;

    public ItemHolder(DetailMultiTypeAdapter detailMultiTypeAdapter, DetailItemBinding detailItemBinding) {
        super(detailItemBinding.root);
        this.host = detailMultiTypeAdapter;
        this.binding = detailItemBinding;
        // Code 0 tells this router apart from the inventory rows, which use 1 and 2.
        ItemClickRouter itemClickRouter = new ItemClickRouter(detailMultiTypeAdapter, this, 0);
        detailItemBinding.clickArea.setOnClickListener(itemClickRouter);
    }
}
