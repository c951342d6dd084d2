package register2;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;
import pe.quadeto.gestiona.common.databinding.ItemSummaryObservationsBinding;

/**
 * Observations section of the register detail: tapping its header opens or closes the section.
 */
public final class ObservationsHolder extends RecyclerView.ViewHolder {
    public final ItemSummaryObservationsBinding binding;

    public ObservationsHolder(RegisterDetailAdapter adapter, ItemSummaryObservationsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.clObservations.setOnClickListener(new AdapterClickListener(27, adapter, this));
    }
}
