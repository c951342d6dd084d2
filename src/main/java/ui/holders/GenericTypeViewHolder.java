/*
 * Row holder that keeps an ItemGenericTypeV8Binding and hands its root view to
 * RecyclerView.ViewHolder. Clicks on clItem go to an ItemClickListener built with 13, the
 * BalanceStatisticAdapter and this holder.
 */
package ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.click.ItemClickListener;

import pe.quadeto.gestiona.common.databinding.ItemGenericTypeV8Binding;

public final class GenericTypeViewHolder extends RecyclerView.ViewHolder {
    public final ItemGenericTypeV8Binding binding;

    public GenericTypeViewHolder(BalanceStatisticAdapter balanceStatisticAdapter, ItemGenericTypeV8Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.clItem.setOnClickListener(new ItemClickListener(13, balanceStatisticAdapter, this));
    }
}
