package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewTypeDividerBinding;

/**
 * Header row of the users-by-series list (item_assign_new_serial); the bind shows its assigned
 * series views only when user rows follow it in the adapter.
 */
public final class AssignNewSerialHolder extends RecyclerView.ViewHolder {
    public final UserByFenteLioAdapter adapter;
    public final ViewTypeDividerBinding binding;

    public AssignNewSerialHolder(UserByFenteLioAdapter adapter, ViewTypeDividerBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
