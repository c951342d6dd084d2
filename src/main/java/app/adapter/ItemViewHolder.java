/*
 * Holds one row built from a ViewTypeDividerBinding for a BalanceStatisticAdapter, and sends taps
 * on the binding's firstView to an ItemClickListener made with code 1, that adapter and this
 * holder.
 */
package app.adapter;

import app.click.ItemClickListener;
import app.ui.binding.ViewTypeDividerBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewTypeDividerBinding binding;

    public ItemViewHolder(BalanceStatisticAdapter balanceStatisticAdapter, ViewTypeDividerBinding viewTypeDividerBinding) {
        super(viewTypeDividerBinding.root);
        this.binding = viewTypeDividerBinding;
        ((ConstraintLayout) viewTypeDividerBinding.firstView).setOnClickListener(new ItemClickListener(1, balanceStatisticAdapter, this));
    }
}
