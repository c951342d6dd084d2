/*
 * Holds one TextCardBinding for a recycler row and hands the binding's rootLayout to
 * RecyclerView.ViewHolder as the row's itemView.
 */
package app.creditnote.adapter;

import app.ui.bindings.TextCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CreditNoteDataViewHolder extends RecyclerView.ViewHolder {

    public final TextCardBinding binding;

    public CreditNoteDataViewHolder(TextCardBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
