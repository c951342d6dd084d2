package app.ui.holders;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding3.PanelRowBinding;
import app.ui.click.AdapterClickHandler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item holder for list items.
 */
public final class ButtonItemHolder extends RecyclerView.ViewHolder {

    public final PanelRowBinding binding;

    public ButtonItemHolder(BalanceStatisticAdapter adapter, PanelRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The listener is attached once per holder, not on each bind. Code 2 differs from the 3
        // that TermsItemHolder passes.
        this.binding.panelLayout.setOnClickListener(new AdapterClickHandler(2, adapter, this));
    }

}
