package register2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VariantListBinding;

/**
 * Register-type section of the register detail: tapping its header opens or closes the section.
 */
public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final VariantListBinding binding;

    public SummaryViewHolder(RegisterDetailAdapter adapter, VariantListBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.contentLayout.setOnClickListener(new SummaryClickListener(adapter, this, 0));
        // The linked voucher or quotation code opens that document.
        binding.subtitleText.setOnClickListener(new SummaryClickListener(adapter, this, 1));
    }
}
