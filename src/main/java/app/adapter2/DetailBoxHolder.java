package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewTypeTwoTextBinding;

/**
 * Balance row with the box opening date and amount.
 */
public final class DetailBoxHolder extends RecyclerView.ViewHolder {
    public final ViewTypeTwoTextBinding binding;

    public DetailBoxHolder(ViewTypeTwoTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
