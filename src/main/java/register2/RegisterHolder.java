package register2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.ui.binding4.DetailItemBinding;
import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

/**
 * Row of the notebook register list (DetailAdapter, GroupByRegister rows). AdapterClickListener
 * kind 24 opens the register, or calls onItemLongClick when the list is not editable.
 */
public final class RegisterHolder extends RecyclerView.ViewHolder {
    public final DetailAdapter ownerAdapter;
    public final DetailItemBinding binding;

    public RegisterHolder(DetailAdapter ownerAdapter, DetailItemBinding binding) {
        super(binding.rootView);
        this.ownerAdapter = ownerAdapter;
        this.binding = binding;
        binding.contentLayout.setOnClickListener(new AdapterClickListener(24, ownerAdapter, this));
    }
}
