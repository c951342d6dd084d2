/*
 * Wraps a ViewTypeTwoTextBinding as a recycler row whose itemView is the binding's root, and holds
 * no other state or listeners.
 */
package app.creditnote.adapter;

import app.ui.binding.ViewTypeTwoTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QuoteHistoryViewHolder extends RecyclerView.ViewHolder {

    public final ViewTypeTwoTextBinding binding;

    public QuoteHistoryViewHolder(
        ViewTypeTwoTextBinding binding
    ) {
        super(binding.root);
        this.binding = binding;
    }
}
