/*
 * Row holder for an inventory product without a photo. It keeps the adapter and binding, and
 * routes clicks on the item layout through an ItemClickRouter built with code 1.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.MultiTypeAdapter;

import pe.quadeto.gestiona.common.databinding.ItemInventoryProductV2Binding;

public final class InventoryProductHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter host;
    public final ItemInventoryProductV2Binding binding;

    public InventoryProductHolder(MultiTypeAdapter multiTypeAdapter, ItemInventoryProductV2Binding itemInventoryProductV2Binding) {
        super(itemInventoryProductV2Binding.getRoot());
        this.host = multiTypeAdapter;
        this.binding = itemInventoryProductV2Binding;
        // The code 1 sets these clicks apart from the photo row, which passes 2.
        itemInventoryProductV2Binding.clItemInventory.setOnClickListener(new ItemClickRouter(multiTypeAdapter, this, 1));
    }
}
