package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding2.RecyclerBinding;

/**
 * Balance row holding the horizontal list of consolidated cards.
 */
public final class BalanceHolder extends RecyclerView.ViewHolder {
    public final BalanceStatisticAdapter adapter;
    public final RecyclerBinding binding;
    // The nested list of this row keeps its recycled views here across binds.
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public BalanceHolder(BalanceStatisticAdapter adapter, RecyclerBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
