package app.holders;

import androidx.recyclerview.widget.b2_2;

import app.ui.bindings.TextCardBinding;

public final class SimpleItemHolder extends b2_2 {

    public final TextCardBinding binding;

    /**
     * The binding is kept so its views stay reachable after construction.
     */
    public SimpleItemHolder(TextCardBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
