/*
 * Holds one info row for BalanceStatisticAdapter and attaches a safe click callback, built with
 * this holder and the adapter, to the row's image view only.
 */
package app.holder;

import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;
import app.ui.binding3.InfoRowBinding;

import pe.quadeto.gestiona.common.util.safe.click.SafeClickListenerKt;

public final class ProductHolder extends RecyclerView.ViewHolder {

    public final InfoRowBinding binding;

    /**
     * The adapter is not kept as a field; only the click callback built below holds a reference to
     * it.
     */
    public ProductHolder(BalanceStatisticAdapter adapter, InfoRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // the leading number selects which action the shared callback runs
        SafeClickListenerKt.setSafeOnClickListener(binding.imageView, (kotlin.jvm.functions.Function1) new x0_2(13, this, adapter));
    }
}
