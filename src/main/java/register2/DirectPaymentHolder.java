package register2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewTypeDetailBinding;
import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

/**
 * Direct-payment section of the register detail: tapping its header opens or closes the section.
 * The nested pay-detail list takes its rows from this holder's own pool.
 */
public final class DirectPaymentHolder extends RecyclerView.ViewHolder {
    public final ViewTypeDetailBinding binding;
    public final RecyclerView.RecycledViewPool viewPool;

    public DirectPaymentHolder(RegisterDetailAdapter adapter, ViewTypeDetailBinding binding) {
        super(binding.root);
        this.binding = binding;
        viewPool = new RecyclerView.RecycledViewPool();
        binding.paymentTypeLayout.setOnClickListener(new AdapterClickListener(26, adapter, this));
    }
}
