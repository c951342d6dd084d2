package app.holders;

import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.o1_2;

import app.ui.bindings.RecyclerBinding;

public final class ListItemHolder extends b2_2 {

    public final ProfileByRoleAdapter owner;
    public final RecyclerBinding binding;
    public final o1_2 adapter;

    public ListItemHolder(ProfileByRoleAdapter owner, RecyclerBinding binding) {
        super(binding.rootLayout);
        this.owner = owner;
        this.binding = binding;

        // Each holder creates its own instance once, at construction, and shares it with no other
        // row.
        adapter = new o1_2();
    }
}
