package register2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.ui.binding.ViewTypeDetailBinding;
import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

/**
 * Direct-payment section of the register detail: tapping its header opens or closes the section.
 * The nested pay-detail list takes its rows from this holder's own pool.
 */
public final class DirectPaymentHolder extends RecyclerView.ViewHolder {
    public final ViewTypeDetailBinding binding;
    public final o1_2 viewPool;

    public DirectPaymentHolder(RegisterDetailAdapter adapter, ViewTypeDetailBinding binding) {
        super(binding.root);
        this.binding = binding;
        viewPool = new o1_2();
        binding.paymentTypeLayout.setOnClickListener(new AdapterClickListener(26, adapter, this));
    }
}
