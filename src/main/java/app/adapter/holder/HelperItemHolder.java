package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.invoicing.list.MultiViewAdapter;
import app.ui.binding5.DeliveryClientBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class HelperItemHolder extends RecyclerView.ViewHolder {
    public final DeliveryClientBinding binding;
    public final RecyclerView.RecycledViewPool helper;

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
        // Each holder creates its own RecyclerView.RecycledViewPool. The field is final, so it lives as long as the holder.
        helper = new RecyclerView.RecycledViewPool();
    }

}
