package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.TextCardBinding;

/**
 * Display-only holder that attaches no listener.
 */
public final class ContactViewHolder  extends RecyclerView.ViewHolder {

    public final TextCardBinding binding;

    public ContactViewHolder( TextCardBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

    }
}
