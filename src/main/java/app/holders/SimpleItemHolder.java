/*
 * Holder that only keeps a TextCardBinding and uses its rootLayout as the item view, with no
 * listeners.
 */
package app.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.TextCardBinding;

public final class SimpleItemHolder extends RecyclerView.ViewHolder {

    public final TextCardBinding binding;

    public SimpleItemHolder(TextCardBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
