/*
 * Wraps an AvatarRowBinding as a RecyclerView row and keeps the adapter that built it, so a click
 * on the row's secondary view can reach the adapter together with this holder.
 */
package app.adapter4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;
import app.ui.binding2.AvatarRowBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final AvatarRowBinding binding;
    public final MultiTypeAdapter presenter;

    public ActionViewHolder(final MultiTypeAdapter presenter, AvatarRowBinding binding) {
        super(binding.root);

        this.presenter = presenter;
        this.binding = binding;

        ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.getSecondaryView();
        // The binding's secondary view is cast to ConstraintLayout, which throws
        // ClassCastException for any other view type; the number 29 is passed to ItemClickListener
        // unchanged.
        constraintLayout.setOnClickListener(new ItemClickListener(29, presenter, this));
    }
}
