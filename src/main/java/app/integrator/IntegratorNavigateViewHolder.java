/*
 * Row holder for the integrator navigation item. It keeps the row binding and the
 * BalanceStatisticAdapter, and sends clicks on clItemNavigate to an ItemClickListener built with
 * code 14.
 */
package app.integrator;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;
import app.adapter.BalanceStatisticAdapter;

import pe.quadeto.gestiona.common.databinding.ItemIntegratorNavigateBinding;

public final class IntegratorNavigateViewHolder extends RecyclerView.ViewHolder {
    public final ItemIntegratorNavigateBinding binding;
    public final BalanceStatisticAdapter listener;

    public IntegratorNavigateViewHolder(final BalanceStatisticAdapter listener, final ItemIntegratorNavigateBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        // The listener is created once per holder, not on every bind. It carries this holder so it
        // can reach the clicked row.
        binding.clItemNavigate.setOnClickListener(new ItemClickListener(14, listener, this));
    }
}
