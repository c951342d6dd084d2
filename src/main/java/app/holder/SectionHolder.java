/*
 * Wraps a text card row for a RecyclerView; it sets no listener and only exposes its binding.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.TextCardBinding;

public final class SectionHolder extends RecyclerView.ViewHolder {

    public final TextCardBinding binding;

    public SectionHolder(TextCardBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
