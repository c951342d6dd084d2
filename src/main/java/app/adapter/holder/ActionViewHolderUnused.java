package app.adapter.holder;

import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.o1_2;

import app.invoicing.list.MultiViewAdapter;
import app.ui.binding5.UndeliveredPanelBinding;

/**
 * Undelivered section of a notebook delivery detail. Its nested product list takes rows from this
 * holder's own pool.
 */
public final class ActionViewHolderUnused extends b2_2 {
    public final UndeliveredPanelBinding binding;
    public final o1_2 adapter;

    public ActionViewHolderUnused(MultiViewAdapter owner, UndeliveredPanelBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.adapter = new o1_2();
    }
}
