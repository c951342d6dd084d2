package app.holder;

import app.ui.binding.ViewTypeDividerBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;

public final class TermsHolder extends RecyclerView.ViewHolder {

    public final ViewTypeDividerBinding binding;
    public final UserByFenteLioAdapter presenter;

    /**
     * The whole row (its ConstraintLayout root) takes the click.
     */
    public TermsHolder(UserByFenteLioAdapter presenter, ViewTypeDividerBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.presenter = presenter;
        // the leading number selects which action the shared listener runs
        final ItemClickListener listener = new ItemClickListener(28, presenter, this);
        binding.root.setOnClickListener(listener);
    }
}
