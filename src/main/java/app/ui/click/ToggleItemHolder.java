/*
 * List-card holder for MultiTypeAdapter. It keeps a RecycledViewPool of its own and sends taps on
 * contentLayout to an AdapterClickHandler built with code 1, where ChipItemHolder uses code 0.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding5.ListCardBinding;

public final class ToggleItemHolder extends RecyclerView.ViewHolder {
    public final RecyclerView.RecycledViewPool adapter;
    public final ListCardBinding binding;
    public ToggleItemHolder(MultiTypeAdapter host, ListCardBinding binding) {
        super(binding.root);
        this.binding = binding;
        final AdapterClickHandler clickListener = new AdapterClickHandler(1, host, this);
        binding.contentLayout.setOnClickListener(clickListener);
        this.adapter = new RecyclerView.RecycledViewPool();

    }
}
