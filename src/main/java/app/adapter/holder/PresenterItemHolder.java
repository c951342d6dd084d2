/*
 * Plain holder for an ItemRowBinding row under MultiTypeAdapter: it stores the adapter and binding
 * in public final fields and registers no click listeners on any view.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding5.ItemRowBinding;

public final class PresenterItemHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter presenter;
    public final ItemRowBinding binding;

    public PresenterItemHolder(
            MultiTypeAdapter presenter,
            ItemRowBinding binding
    ) {
        super(binding.rootLayout);
        this.presenter = presenter;
        this.binding = binding;
    }

}
