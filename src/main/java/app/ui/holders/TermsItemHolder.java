/*
 * Row holder for a terms and conditions item whose binding root becomes the item view. A click on
 * the terms container goes to the parent adapter through the shared click handler, tagged 3 and
 * carrying this holder. Each holder also creates its own RecycledViewPool.
 */
package app.ui.holders;

import app.adapter2.MultiTypeAdapter;
import app.ui.click.AdapterClickHandler;
import pe.quadeto.gestiona.common.databinding.ItemTermsAndConditionsBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item holder for terms and conditions items.
 */
public final class TermsItemHolder extends RecyclerView.ViewHolder {

    /**
     * Item binding.
     */
    public final ItemTermsAndConditionsBinding binding;

    public final RecyclerView.RecycledViewPool adapter;

    public TermsItemHolder(MultiTypeAdapter parentAdapter,
                           ItemTermsAndConditionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = new RecyclerView.RecycledViewPool();
        this.binding.clTermsAndConditions.setOnClickListener(new AdapterClickHandler(3, parentAdapter, this));
    }

}
