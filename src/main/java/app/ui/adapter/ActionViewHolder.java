/*
 * Keeps an AvatarRowBinding and sends taps on its tertiary view to a DispatchingClickListener made
 * from code 13, the MultiViewAdapter and this holder.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.invoicing.list.MultiViewAdapter;
import app.ui.binding2.AvatarRowBinding;
import app.ui.items.DispatchingClickListener;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final AvatarRowBinding binding;


    public ActionViewHolder(MultiViewAdapter model, AvatarRowBinding binding) {
        super(binding.root);

        this.binding = binding;

        // getTertiaryView must return a ConstraintLayout, or the cast below throws
        // ClassCastException while the holder is being constructed.
        DispatchingClickListener listener = new DispatchingClickListener(13, model, this);

        ((ConstraintLayout) binding.getTertiaryView()).setOnClickListener(listener);

    }
}
