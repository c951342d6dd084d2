package app.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.DeliveryRegisterTypeBinding;
import app.invoicing.list.MultiViewAdapter;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class BindingItemHolder extends RecyclerView.ViewHolder {
    public final DeliveryRegisterTypeBinding binding;

    public BindingItemHolder(
            MultiViewAdapter adapter,
            DeliveryRegisterTypeBinding binding
    ) {
        super(binding.root);
        this.binding = binding;
        // Code 18 with the owning MultiViewAdapter. The click is taken on headerLayout, not the
        // root view.
        AdapterClickListener listener =
                new AdapterClickListener(18, adapter, this);
        binding.headerLayout.setOnClickListener(listener);
        // The register's voucher or quotation code opens that document (RowClickListener mode 1).
        binding.voucherRegisterTypeText.setOnClickListener(new RowClickListener(adapter, this, 1));
    }
}
