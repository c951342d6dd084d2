/*
 * Binds a ChartStatsBinding row and routes clicks on its header view to an ItemClickRouter built
 * from the MultiViewAdapter, this holder and action code 7. The header view must be an
 * AppCompatButton, or the constructor's cast throws ClassCastException.
 */
package app.creditnote.adapter;

import app.invoicing.list.MultiViewAdapter;
import app.ui.ItemClickRouter;
import app.ui.bindings.ChartStatsBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class CreditNoteOptionViewHolder extends RecyclerView.ViewHolder {

    public final ChartStatsBinding binding;

    public CreditNoteOptionViewHolder(
        MultiViewAdapter adapter,
        ChartStatsBinding binding
    ) {
        // A null binding fails here with a NullPointerException before any field is set.
        super(binding.rootLayout);
        this.binding = binding;

        // The last argument selects which click action the router runs.
        ItemClickRouter router = new ItemClickRouter(
            adapter,
            this,
            7
        );
        ((AppCompatButton) binding.headerView).setOnClickListener(router);
    }
}
