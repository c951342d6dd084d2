package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.binding2.VoucherProductItemBinding;
import app.ui.items.DispatchingClickListener;

/**
 * Keeps the DetailAdapter and binding. Clicks go to contentView rather than to the row root.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {

    public final DetailAdapter listener;
    public final VoucherProductItemBinding binding;

    public DocumentViewHolder(DetailAdapter listener, VoucherProductItemBinding binding) {
        // If the root is not a LinearLayout, the cast throws ClassCastException.
        super((LinearLayout) binding.getRoot());

        this.listener = listener;
        this.binding = binding;

        //ACTION:
        DispatchingClickListener clickListener = new DispatchingClickListener(16, listener, this);
        // Code 16.
        binding.contentView.setOnClickListener(clickListener);

    }
}
