/*
 * Wraps a SolnoZoBinding as a recycler row, with the binding's root as itemView and no listeners
 * registered.
 */
package app.creditnote.adapter;

import app.ui.binding.SolnoZoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QuoteItemViewHolder extends RecyclerView.ViewHolder {

    public final SolnoZoBinding binding;

    public QuoteItemViewHolder(
        SolnoZoBinding binding
    ) {
        super(binding.root);
        this.binding = binding;
    }
}
