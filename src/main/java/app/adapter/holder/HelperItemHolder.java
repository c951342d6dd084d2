package app.adapter.holder;

import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.o1_2;

import app.invoicing.list.MultiViewAdapter;
import app.ui.binding5.DeliveryClientBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class HelperItemHolder extends b2_2 {
    public final DeliveryClientBinding binding;
    public final o1_2 helper;

    public HelperItemHolder(
            MultiViewAdapter adapter,
            DeliveryClientBinding binding
    ) {
        super(binding.root);
        this.binding = binding;
        // Code 20 for AdapterClickListener, set on headerLayout.
        AdapterClickListener listener =
                new AdapterClickListener(20, adapter, this);
        binding.headerLayout.setOnClickListener(listener);
        // Each holder creates its own o1_2. The field is final, so it lives as long as the holder.
        helper = new o1_2();
    }

}
