package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter.DetailMultiTypeAdapter;
import app.ui.bindings.RecyclerBinding;
import app.ui.items.DispatchingClickListener;

/**
 * Row holder for RecyclerBinding. Clicks are taken on contentView, not on the row root.
 */
public final class ItemActionViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerBinding binding;


    public ItemActionViewHolder(DetailMultiTypeAdapter listener,
                                RecyclerBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

        // Code 22. If contentView is not a ConstraintLayout, the cast throws ClassCastException
        // when the holder is built.
        DispatchingClickListener clickListener = new DispatchingClickListener(22, listener, this);

        ((ConstraintLayout) binding.contentView).setOnClickListener(clickListener);

    }
}
