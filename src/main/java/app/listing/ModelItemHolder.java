/*
 * Holder for a PanelRowBinding whose item view comes from getRoot rather than a field, so it
 * follows whatever root that binding reports.
 */
package app.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.PanelRowBinding;

public final class ModelItemHolder extends RecyclerView.ViewHolder {

    public final PanelRowBinding binding;

    public ModelItemHolder(PanelRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
