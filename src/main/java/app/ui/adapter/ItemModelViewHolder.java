package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.binding2.SpinnerItemBinding;

/**
 * Keeps the adapter and binding but attaches no click listener.
 */
public final class ItemModelViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter model;
    public final SpinnerItemBinding binding;


    public ItemModelViewHolder(MultiTypeAdapter model, SpinnerItemBinding binding) {
        super(binding.getRoot());
        this.model = model;
        this.binding = binding;
    }

}
