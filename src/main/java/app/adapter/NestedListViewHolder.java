/*
 * Holds a row whose root comes from a RecyclerBinding, keeping the LeftNavigationAdapter that
 * built it and a view pool of its own.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerBinding;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public final LeftNavigationAdapter adapter;
    public final RecyclerBinding binding;
    /**
     * The field holds a RecycledViewPool, not an adapter, whatever its name says.
     */
    public final RecyclerView.RecycledViewPool nestedAdapter;

    public NestedListViewHolder(LeftNavigationAdapter leftNavigationAdapter, RecyclerBinding recyclerBinding) {
        super(recyclerBinding.root);
        this.adapter = leftNavigationAdapter;
        this.binding = recyclerBinding;
        // Each holder makes its own RecyclerView.RecycledViewPool, so holders never share one.
        this.nestedAdapter = new RecyclerView.RecycledViewPool();
    }
}
