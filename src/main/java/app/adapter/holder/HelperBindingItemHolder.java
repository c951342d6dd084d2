package app.adapter.holder;

import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.o1_2;

import app.adapter2.MultiTypeAdapter;
import app.ui.binding5.ListCardBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class HelperBindingItemHolder extends b2_2 {
    public final ListCardBinding binding;
    public final o1_2 helper;

    public HelperBindingItemHolder(
            MultiTypeAdapter adapter,
            ListCardBinding binding
    ) {
        super(binding.getRoot());
        this.binding = binding;

        // Code 23 for AdapterClickListener on contentLayout.
        AdapterClickListener listener =
                new AdapterClickListener(23, adapter, this);
        binding.contentLayout.setOnClickListener(listener);

        // One o1_2 per holder, created after the listener and never replaced, since the field is
        // final.
        helper = new o1_2();
    }

}
