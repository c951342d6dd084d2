package register2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlanBinding;

/**
 * Credit-payment section of the register detail: tapping its header opens or closes the section.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final PlanBinding binding;

    public ItemHolder(RegisterDetailAdapter adapter, PlanBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.secondLayout.setOnClickListener(new RecyclerClickListener(adapter, this, 0));
        // The debt status opens the register's debts.
        binding.secondText.setOnClickListener(new RecyclerClickListener(adapter, this, 1));
    }
}
