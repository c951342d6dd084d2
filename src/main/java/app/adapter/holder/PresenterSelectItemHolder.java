/*
 * Holder for a DeliveredPanelBinding row under MultiViewAdapter: taps on headerLayout reach an
 * AdapterClickListener with code 19, the adapter stays reachable through presenter, and each
 * holder owns a RecycledViewPool in helper.
 */
package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.invoicing.list.MultiViewAdapter;
import app.ui.binding5.DeliveredPanelBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class PresenterSelectItemHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter presenter;
    public final DeliveredPanelBinding binding;
    public final RecyclerView.RecycledViewPool helper;

    public PresenterSelectItemHolder(
            MultiViewAdapter presenter,
            DeliveredPanelBinding binding
    ) {
        super(binding.root);
        this.presenter = presenter;
        this.binding = binding;
        // Built after presenter and binding are assigned, so the holder handed to the listener
        // already has both fields set.
        AdapterClickListener listener =
                new AdapterClickListener(19, presenter, this);
        binding.headerLayout.setOnClickListener(listener);
        // A separate RecyclerView.RecycledViewPool per holder, so rows never share one instance.
        helper = new RecyclerView.RecycledViewPool();
    }

}
