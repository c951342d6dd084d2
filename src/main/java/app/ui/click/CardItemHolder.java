/*
 * Row holder for an avatar-row layout shown by BalanceStatisticAdapter. Its root view is the
 * binding's root field, and taps on the view returned by getTertiaryView go to a
 * DispatchingClickListener.
 */
package app.ui.click;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding2.AvatarRowBinding;
import app.ui.items.DispatchingClickListener;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    public final AvatarRowBinding binding;
    public CardItemHolder(BalanceStatisticAdapter balanceAdapter, AvatarRowBinding binding) {
        super(binding.root);
        this.binding = binding;
        // The listener gets code 26 along with the adapter and this holder. getTertiaryView must
        // return a ConstraintLayout, or the cast below throws ClassCastException when the holder
        // is built.
        final DispatchingClickListener clickListener = new DispatchingClickListener(26, balanceAdapter, this);
        ((ConstraintLayout) binding.getTertiaryView()).setOnClickListener(clickListener);

    }
}
