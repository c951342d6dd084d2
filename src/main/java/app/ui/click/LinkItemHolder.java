/*
 * Action-row holder for MultiTypeAdapter. Taps on actionView reach a DispatchingClickListener with
 * code 29, the same listener class that the balance and detail holders build with other codes.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding4.ActionRowBinding;
import app.ui.items.DispatchingClickListener;

public final class LinkItemHolder extends RecyclerView.ViewHolder {
    public final ActionRowBinding binding;
    public LinkItemHolder(MultiTypeAdapter host, ActionRowBinding binding) {
        super(binding.root);
        this.binding = binding;
        final DispatchingClickListener clickListener = new DispatchingClickListener(29, host, this);
        binding.actionView.setOnClickListener(clickListener);

    }
}
