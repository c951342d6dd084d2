/*
 * Wraps a ViewTypeTextBinding as a recycler row whose itemView is the binding's root, and
 * registers no listeners.
 */
package app.creditnote.adapter;

import app.ui.binding.ViewTypeTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CreditNotePaymentViewHolder extends RecyclerView.ViewHolder {

    public final ViewTypeTextBinding binding;

    public CreditNotePaymentViewHolder(
        ViewTypeTextBinding binding
    ) {
        super(binding.root);
        this.binding = binding;
    }
}
