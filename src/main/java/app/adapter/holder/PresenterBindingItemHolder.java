/*
 * Wraps a VoucherTotalsBinding row for MultiTypeAdapter, where only binding.layout is clickable,
 * through an AdapterClickListener with code 22. The holder keeps no field for the adapter and only
 * hands it to the listener.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.binding2.VoucherTotalsBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class PresenterBindingItemHolder extends RecyclerView.ViewHolder {
    public final VoucherTotalsBinding binding;

    public PresenterBindingItemHolder(
            MultiTypeAdapter presenter,
            VoucherTotalsBinding binding
    ) {
        super(binding.rootLayout);
        this.binding = binding;

        AdapterClickListener listener =
                new AdapterClickListener(22, presenter, this);
        binding.layout.setOnClickListener(listener);
    }

}
