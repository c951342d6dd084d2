package register2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlanBinding;
import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

/**
 * Client section of the register detail: tapping its header opens or closes the section.
 */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final PlanBinding binding;

    public GroupViewHolder(RegisterDetailAdapter adapter, PlanBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.firstLayout.setOnClickListener(new AdapterClickListener(25, adapter, this));
    }
}
