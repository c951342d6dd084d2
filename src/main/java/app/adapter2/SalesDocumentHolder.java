package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.RecyclerBinding;

/**
 * Balance row with the list of sales documents, or its empty state.
 */
public final class SalesDocumentHolder extends RecyclerView.ViewHolder {
    public final RecyclerBinding binding;
    // The nested list of this row keeps its recycled views here across binds.
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public SalesDocumentHolder(RecyclerBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
