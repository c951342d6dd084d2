package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewTypeTextBinding;

/**
 * Display-only holder that attaches no listener.
 */
public final class ViewTypeTextViewHolder extends RecyclerView.ViewHolder {

    public final ViewTypeTextBinding binding;

    public ViewTypeTextViewHolder(ViewTypeTextBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

    }

}
