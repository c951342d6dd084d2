/*
 * Keeps an ItemRowBinding row and its MultiTypeAdapter in public final fields with rootLayout as
 * the item view, and sets up no listeners of any kind.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding5.ItemRowBinding;

public final class PresenterItemHolderC extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter presenter;
    public final ItemRowBinding binding;

    public PresenterItemHolderC(
            MultiTypeAdapter presenter,
            ItemRowBinding binding
    ) {
        super(binding.rootLayout);
        this.presenter = presenter;
        this.binding = binding;
    }
}
