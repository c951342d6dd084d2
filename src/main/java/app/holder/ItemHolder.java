/*
 * Holds one info row for UserByFenteLioAdapter and attaches a safe click callback to the row's
 * image view only; the callback receives both this holder and the adapter.
 */
package app.holder;

import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.InfoRowBinding;

import pe.quadeto.gestiona.common.util.safe.click.SafeClickListenerKt;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public final InfoRowBinding binding;

    public ItemHolder(final UserByFenteLioAdapter presenter, final InfoRowBinding binding) {
        super(binding.rootView);
        // The callback built next takes this holder before the presenter, which is the reverse of
        // the argument order in InvoiceActionHolder.
        this.binding = binding;
        // the leading number selects which action the shared callback runs
        SafeClickListenerKt.setSafeOnClickListener(binding.imageView, (kotlin.jvm.functions.Function1) new x0_2(14, this, presenter));
    }
}
