/*
 * Wraps an ItemTermsAndConditionsBinding as a RecyclerView row and routes a tap on its terms area
 * through the adapter; each holder makes its own RecycledViewPool.
 */
package app.ui.items;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;

import pe.quadeto.gestiona.common.databinding.ItemTermsAndConditionsBinding;

public final class TermsViewHolder extends RecyclerView.ViewHolder {

    public final ItemTermsAndConditionsBinding binding;
    public final RecyclerView.RecycledViewPool state;

    public TermsViewHolder(BalanceStatisticAdapter onTermsClick, ItemTermsAndConditionsBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
        this.state = new RecyclerView.RecycledViewPool();

        // The adapter is not kept in a field; it reaches the click path only through this
        // DispatchingClickListener, together with 0 and this holder.
        binding.clTermsAndConditions.setOnClickListener(new DispatchingClickListener(0, onTermsClick, this));
    }

}
