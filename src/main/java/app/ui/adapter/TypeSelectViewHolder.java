/*
 * Keeps the DetailAdapter and a VariantLinearBinding, and registers two ReportItemClickListeners:
 * one on contentLayout and one on dateText.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding.VariantLinearBinding;

public final class TypeSelectViewHolder extends RecyclerView.ViewHolder {


    public final DetailAdapter listener;


    public final VariantLinearBinding binding;

    public TypeSelectViewHolder(DetailAdapter listener, VariantLinearBinding binding) {
        super(binding.getRoot());

        this.listener = listener;
        this.binding = binding;

        // The two listeners are built from the same adapter and holder and differ only by the
        // trailing argument, 0 for contentLayout and 1 for dateText.
        ReportItemClickListener clickListener1 = new ReportItemClickListener(listener, this, 0);
        binding.contentLayout.setOnClickListener(clickListener1);

        ReportItemClickListener clickListener2 = new ReportItemClickListener(listener, this, 1);
        binding.dateText.setOnClickListener(clickListener2);


    }
}
