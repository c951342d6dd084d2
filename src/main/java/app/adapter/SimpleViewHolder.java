/*
 * Holds one row whose view is a TextCardBinding's root layout, and keeps the binding for later
 * use.
 */
package app.adapter;

import app.ui.bindings.TextCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final TextCardBinding binding;

    public SimpleViewHolder(TextCardBinding textCardBinding) {
        super(textCardBinding.rootLayout);
        this.binding = textCardBinding;
    }
}
