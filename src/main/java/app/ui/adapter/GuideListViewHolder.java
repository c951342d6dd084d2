package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.ui.binding2.RecyclerBinding;

public final class GuideListViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerBinding binding;
    public final o1_2 helper;

    public GuideListViewHolder(RecyclerBinding binding) {
        super(binding.root);

        this.binding = binding;
        // Each holder creates its own o1_2, so no instance is shared between rows.
        this.helper = new o1_2();
    }
}
