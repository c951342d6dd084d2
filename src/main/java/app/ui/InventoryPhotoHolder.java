/*
 * Row holder for an inventory product shown with a photo. It keeps the item binding and routes
 * clicks on the item layout through an ItemClickRouter built with code 2.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.MultiTypeAdapter;

import pe.quadeto.gestiona.common.databinding.ItemInventoryProductWithPhotoBinding;

public final class InventoryPhotoHolder extends RecyclerView.ViewHolder {
    public final ItemInventoryProductWithPhotoBinding binding;

    public InventoryPhotoHolder(MultiTypeAdapter multiTypeAdapter, ItemInventoryProductWithPhotoBinding itemInventoryProductWithPhotoBinding) {
        super(itemInventoryProductWithPhotoBinding.getRoot());
        this.binding = itemInventoryProductWithPhotoBinding;
        // Sibling holders pass a different code here, 1 in InventoryProductHolder and 0 in
        // ItemHolder.
        itemInventoryProductWithPhotoBinding.clItemInventory.setOnClickListener(new ItemClickRouter(multiTypeAdapter, this, 2));
    }
}
