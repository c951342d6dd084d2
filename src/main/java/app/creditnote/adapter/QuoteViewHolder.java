/*
 * Same shape as QuoteItemViewHolder: a SolnoZoBinding row whose root becomes itemView, with no
 * click handling.
 */
package app.creditnote.adapter;

import app.ui.binding.SolnoZoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QuoteViewHolder extends RecyclerView.ViewHolder {

    public final SolnoZoBinding binding;

    public QuoteViewHolder(
        SolnoZoBinding binding
    ) {
        super(binding.root);
        this.binding = binding;
    }
}
