/*
 * Same shape as CreditNoteDataViewHolder: a TextCardBinding row whose rootLayout becomes itemView,
 * with no click handling.
 */
package app.creditnote.adapter;

import app.ui.bindings.TextCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CreditNoteItemViewHolder extends RecyclerView.ViewHolder {

    public final TextCardBinding binding;

    public CreditNoteItemViewHolder(TextCardBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
