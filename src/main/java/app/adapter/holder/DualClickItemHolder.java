/*
 * Row holder for a VariantListBinding under MultiViewAdapter that sends taps to the adapter
 * through two RowClickListener instances: mode 0 on contentLayout and mode 1 on subtitleText.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VariantListBinding;
import app.invoicing.list.MultiViewAdapter;

public final class DualClickItemHolder extends RecyclerView.ViewHolder {
    public final VariantListBinding binding;

    public DualClickItemHolder(
            MultiViewAdapter adapter,
            VariantListBinding binding
    ) {
        // Clicks are wired only to contentLayout and subtitleText, never to rootLayout itself.
        super(binding.rootLayout);
        this.binding = binding;

        binding.contentLayout.setOnClickListener(
                new RowClickListener(adapter, this, 0));

        binding.subtitleText.setOnClickListener(
                new RowClickListener(adapter, this, 1));
    }

}
