package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.ui.binding2.GuideListBinding;

public final class GuideListViewHolder extends RecyclerView.ViewHolder {

    public final GuideListBinding binding;
    public final o1_2 helper;

    public GuideListViewHolder(GuideListBinding binding) {
        super(binding.rootView);

        this.binding = binding;
        // Each holder creates its own o1_2, so no instance is shared between rows.
        this.helper = new o1_2();
    }
}
