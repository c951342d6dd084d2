/*
 * Binds a ViewTypeDetailBinding row for DetailMultiTypeAdapter and sends clicks on binding.layout
 * to an ItemClickRouter that holds the adapter, this holder and action code 9.
 */
package app.creditnote.adapter;

import app.detail.adapter.DetailMultiTypeAdapter;
import app.ui.ItemClickRouter;
import app.ui.binding.ViewTypeDetailBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {

    public final ViewTypeDetailBinding binding;
    /**
     * Holds the same adapter object that is passed to the router, so code holding only this holder
     * can reach it.
     */
    public final DetailMultiTypeAdapter clickListener;

    public PaymentTypeViewHolder(
        DetailMultiTypeAdapter adapter,
        ViewTypeDetailBinding binding
    ) {
        super(binding.root);

        clickListener = adapter;
        this.binding = binding;

        // The last argument selects which click action the router runs.
        ItemClickRouter router = new ItemClickRouter(
            adapter,
            this,
            9
        );
        // Unlike the other holders, this line has no cast, so layout can be any view type that
        // accepts a click listener.
        binding.layout.setOnClickListener(router);
    }
}
