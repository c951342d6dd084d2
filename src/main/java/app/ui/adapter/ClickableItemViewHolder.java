/*
 * Keeps a ClickableItemBinding rooted at rootLayout and sends taps on clickTarget to a
 * DispatchingClickListener built from code 20, the DetailAdapter and this holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding2.ClickableItemBinding;
import app.ui.items.DispatchingClickListener;

public final class ClickableItemViewHolder extends RecyclerView.ViewHolder {

    public final ClickableItemBinding binding;

    public ClickableItemViewHolder(DetailAdapter listener, ClickableItemBinding binding) {
        super(binding.rootLayout);

        this.binding = binding;

        //ACTION:
        DispatchingClickListener clickListener = new DispatchingClickListener(20, listener, this);
        // Only clickTarget gets the listener; the adapter is not stored as a field.
        binding.clickTarget.setOnClickListener(clickListener);

    }
}
