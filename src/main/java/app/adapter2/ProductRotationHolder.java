package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ChartBinding;

/**
 * Balance row with the bar chart of the products of highest rotation and their list.
 */
public final class ProductRotationHolder extends RecyclerView.ViewHolder {
    public final ChartBinding binding;
    // The nested list of this row keeps its recycled views here across binds.
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public ProductRotationHolder(ChartBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
