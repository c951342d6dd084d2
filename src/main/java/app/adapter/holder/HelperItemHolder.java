package app.adapter.holder;

import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.o1_2;

import app.invoicing.list.MultiViewAdapter;
import app.ui.binding5.ListPanelBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class HelperItemHolder extends b2_2 {
    public final ListPanelBinding binding;
    public final o1_2 helper;

    public HelperItemHolder(
            MultiViewAdapter adapter,
            ListPanelBinding binding
    ) {
        super(binding.rootLayout);
        this.binding = binding;
        // Code 20 for AdapterClickListener, set on contentLayout.
        AdapterClickListener listener =
                new AdapterClickListener(20, adapter, this);
        binding.contentLayout.setOnClickListener(listener);
        // Each holder creates its own o1_2. The field is final, so it lives as long as the holder.
        helper = new o1_2();
    }

}
