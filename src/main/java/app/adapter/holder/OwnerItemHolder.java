/*
 * Binds a SummaryRowBinding row for DetailMultiTypeAdapter and routes taps on contentLayout to an
 * AdapterClickListener with code 17.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter.DetailMultiTypeAdapter;
import app.ui.binding5.SummaryRowBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class OwnerItemHolder extends RecyclerView.ViewHolder {
    /**
     * Kept as a public field as well as passed to the listener, so code holding this row can reach
     * its adapter.
     */
    public final DetailMultiTypeAdapter owner;
    public final SummaryRowBinding binding;

    public OwnerItemHolder(
            DetailMultiTypeAdapter owner,
            SummaryRowBinding binding
    ) {
        super(binding.rootLayout);
        this.owner = owner;
        this.binding = binding;

        AdapterClickListener listener =
                new AdapterClickListener(17, owner, this);

        binding.contentLayout.setOnClickListener(listener);
    }

}
