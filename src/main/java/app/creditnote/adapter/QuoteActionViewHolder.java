/*
 * Binds a ViewTypeDividerBinding row for the MultiViewAdapter and casts its firstView to
 * AppCompatButton, which forwards clicks to an ItemClickRouter with action code 8. If firstView is
 * of another class, the constructor throws ClassCastException.
 */
package app.creditnote.adapter;

import app.invoicing.list.MultiViewAdapter;
import app.ui.ItemClickRouter;
import app.ui.binding.ViewTypeDividerBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class QuoteActionViewHolder extends RecyclerView.ViewHolder {

    public final ViewTypeDividerBinding binding;

    public QuoteActionViewHolder(
        MultiViewAdapter adapter,
        ViewTypeDividerBinding binding
    ) {
        super(binding.root);
        this.binding = binding;

        // The last argument selects which click action the router runs.
        ItemClickRouter router = new ItemClickRouter(
            adapter,
            this,
            8
        );
        ((AppCompatButton) binding.firstView).setOnClickListener(router);
    }
}
