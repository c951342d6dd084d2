package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.ui.binding2.RecyclerBinding;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public final LeftNavigationAdapter adapter;
    public final RecyclerBinding binding;
    public final o1_2 nestedAdapter;

    public NestedListViewHolder(LeftNavigationAdapter leftNavigationAdapter, RecyclerBinding recyclerBinding) {
        super(recyclerBinding.root);
        this.adapter = leftNavigationAdapter;
        this.binding = recyclerBinding;
        // Each holder makes its own o1_2, so holders never share one.
        this.nestedAdapter = new o1_2();
    }
}
