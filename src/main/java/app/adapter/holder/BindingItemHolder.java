package app.adapter.holder;

import androidx.recyclerview.widget.b2_2;

import app.binding.VariantLinearBinding;
import app.invoicing.list.MultiViewAdapter;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class BindingItemHolder extends b2_2 {
    public final VariantLinearBinding binding;

    public BindingItemHolder(
            MultiViewAdapter adapter,
            VariantLinearBinding binding
    ) {
        super(binding.rootLayout);
        this.binding = binding;
        // Code 18 with the owning MultiViewAdapter. The click is taken on contentLayout, not the
        // root view.
        AdapterClickListener listener =
                new AdapterClickListener(18, adapter, this);
        binding.contentLayout.setOnClickListener(listener);
    }
}
