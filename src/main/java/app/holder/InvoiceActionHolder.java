package app.holder;

import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.DetailItemBinding;

import pe.quadeto.gestiona.common.util.safe.click.SafeClickListenerKt;

/**
 * presenter is the owning adapter; binding reads the activity's resources through it.
 *
 * Built once and then rebound to many rows, so the click wiring set up in the constructor must not
 * capture data from any one row.
 */
public final class InvoiceActionHolder extends RecyclerView.ViewHolder {

    public final BankAccountsAdapter presenter;
    public final DetailItemBinding binding;

    public InvoiceActionHolder(BankAccountsAdapter presenter, DetailItemBinding binding) {
        // The ViewHolder constructor rejects a null item view, so binding.root must already be
        // inflated here.
        super(binding.root);
        this.presenter = presenter;
        this.binding = binding;
        // the leading number selects which action the shared callback runs
        SafeClickListenerKt.setSafeOnClickListener(binding.actionView, (kotlin.jvm.functions.Function1) new x0_2(12, presenter, this));
    }
}
