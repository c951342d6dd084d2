/*
 * Holds a ListCardBinding row for MultiTypeAdapter: taps on contentLayout go to an
 * AdapterClickListener built with code 23, and each holder carries a RecycledViewPool of its own
 * in helper.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding5.ListCardBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class HelperBindingItemHolder extends RecyclerView.ViewHolder {
    public final ListCardBinding binding;
    /**
     * Public and final, but nothing in this holder attaches the pool to a RecyclerView.
     */
    public final RecyclerView.RecycledViewPool helper;

    public HelperBindingItemHolder(
            MultiTypeAdapter adapter,
            ListCardBinding binding
    ) {
        super(binding.root);
        this.binding = binding;

        AdapterClickListener listener =
                new AdapterClickListener(23, adapter, this);
        binding.contentLayout.setOnClickListener(listener);

        // One RecyclerView.RecycledViewPool per holder, created after the listener and never replaced, since the field is
        // final.
        helper = new RecyclerView.RecycledViewPool();
    }

}
