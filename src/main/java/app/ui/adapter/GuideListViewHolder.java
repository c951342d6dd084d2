package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerBinding;

public final class GuideListViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerBinding binding;
    public final RecyclerView.RecycledViewPool helper;

    public GuideListViewHolder(RecyclerBinding binding) {
        super(binding.root);

        this.binding = binding;
        // Each holder creates its own RecyclerView.RecycledViewPool, so no instance is shared between rows.
        this.helper = new RecyclerView.RecycledViewPool();
    }
}
