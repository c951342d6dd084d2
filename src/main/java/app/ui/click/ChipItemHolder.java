/*
 * Holds a store-summary binding for MultiTypeAdapter and sends taps on its content view to an
 * AdapterClickHandler built with code 0.
 */
package app.ui.click;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.bindings.StoreSummaryBinding;

public final class ChipItemHolder extends RecyclerView.ViewHolder {
    public final StoreSummaryBinding binding;
    public ChipItemHolder(MultiTypeAdapter host, StoreSummaryBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // ToggleItemHolder builds the same handler class with code 1. contentView must be a
        // ConstraintLayout for the cast below to succeed.
        final AdapterClickHandler clickListener = new AdapterClickHandler(0, host, this);
        ((ConstraintLayout) binding.contentView).setOnClickListener(clickListener);

    }
}
