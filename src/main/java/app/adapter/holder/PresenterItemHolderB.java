/*
 * Stores a MultiTypeAdapter and its ItemRowBinding row in public final fields and uses rootLayout
 * as the item view; the constructor attaches no click listeners.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding5.ItemRowBinding;

public final class PresenterItemHolderB extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter presenter;
    public final ItemRowBinding binding;

    public PresenterItemHolderB(
            MultiTypeAdapter presenter,
            ItemRowBinding binding
    ) {
        super(binding.rootLayout);
        this.presenter = presenter;
        this.binding = binding;
    }
}
