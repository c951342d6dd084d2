/*
 * Row holder for ProfileByRoleAdapter that keeps its adapter, its binding and a RecycledViewPool.
 */
package app.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.RecyclerBinding;

public final class ListItemHolder extends RecyclerView.ViewHolder {

    public final ProfileByRoleAdapter owner;
    public final RecyclerBinding binding;
    public final RecyclerView.RecycledViewPool adapter;

    public ListItemHolder(ProfileByRoleAdapter owner, RecyclerBinding binding) {
        super(binding.rootLayout);
        this.owner = owner;
        this.binding = binding;

        // The pool is created per holder, so no two holders share one through this field.
        adapter = new RecyclerView.RecycledViewPool();
    }
}
