/*
 * Wraps a ViewTypeDividerBinding as a RecyclerView row and sets one click handler on each of its
 * two tappable views; both handlers share the adapter and this holder.
 */
package app.adapter4;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.util.safe.click.SafeClickListenerKt;

import app.ui.binding.ViewTypeDividerBinding;

public final class DualActionViewHolder extends RecyclerView.ViewHolder {
    public final ViewTypeDividerBinding binding;
    public final CartAdapter callbacks;

    public DualActionViewHolder(final CartAdapter callbacks, ViewTypeDividerBinding binding) {
        super(binding.root);

        this.callbacks = callbacks;
        this.binding = binding;

        // The two handlers differ only in their last argument, 0 for the image view here and 1 for
        // the text view below, so the same handler class can tell the views apart.
        SafeClickListenerKt.setSafeOnClickListener((AppCompatImageView) this.binding.thirdView, new ItemClickHandler(callbacks, this, 0));

        SafeClickListenerKt.setSafeOnClickListener((AppCompatTextView) this.binding.secondView, new ItemClickHandler(callbacks, this, 1));
    }
}
