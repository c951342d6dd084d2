/*
 * Wraps a FrequentPurchaseBinding and gives RecyclerView its root row as the item view.
 */
package purchase;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import purchasebinding.FrequentPurchaseBinding;

/**
 * One row of the frequent purchases list.
 */
public final class FrequentPurchaseViewHolder extends RecyclerView.ViewHolder {
    public final FrequentPurchaseBinding binding;

    public FrequentPurchaseViewHolder(BalanceStatisticAdapter adapter, FrequentPurchaseBinding binding) {
        // The binding's root becomes this holder's itemView.
        super(binding.root);
        this.binding = binding;
    }
}
