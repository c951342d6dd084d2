/*
 * Keeps a VariantListBinding and sends taps on its contentLayout to a DispatchingClickListener
 * made from code 17, the DetailAdapter and this holder; the adapter itself is not stored.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding.VariantListBinding;
import app.ui.items.DispatchingClickListener;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {

    public final VariantListBinding binding;

    public PaymentViewHolder( DetailAdapter listener, VariantListBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

        //ACTION:
        DispatchingClickListener clickListener = new DispatchingClickListener(17, listener, this);
        binding.contentLayout.setOnClickListener(clickListener);
    }
}
