/*
 * Binds a PlanBinding row for the BalanceStatisticAdapter and routes clicks on its clickableLayout
 * to an ItemClickRouter that holds the adapter, this holder and action code 6. That field must
 * hold a ConstraintLayout, or the constructor's cast throws ClassCastException.
 */
package app.creditnote.adapter;

import app.adapter.BalanceStatisticAdapter;
import app.ui.ItemClickRouter;
import app.ui.binding.PlanBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CreditNoteViewHolder extends RecyclerView.ViewHolder {

    public final PlanBinding binding;

    public CreditNoteViewHolder(
        BalanceStatisticAdapter adapter,
        PlanBinding binding
    ) {
        super(binding.root);
        this.binding = binding;

        // The last argument selects which click action the router runs.
        ItemClickRouter router = new ItemClickRouter(
            adapter,
            this,
            6
        );
        ((ConstraintLayout) binding.clickableLayout).setOnClickListener(router);
    }
}
