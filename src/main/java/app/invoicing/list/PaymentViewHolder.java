/*
 * Row holder for voucher totals. It keeps only the binding, and passes clicks on its layout view
 * to an ItemClickListener built with code 20 and the MultiTypeAdapter presenter.
 */
package app.invoicing.list;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;
import app.adapter2.MultiTypeAdapter;
import app.binding2.VoucherTotalsBinding;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final VoucherTotalsBinding binding;
    public PaymentViewHolder(final MultiTypeAdapter presenter, final VoucherTotalsBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        binding.layout.setOnClickListener(new ItemClickListener(20, presenter, this));
    }
}
