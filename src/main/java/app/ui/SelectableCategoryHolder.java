/*
 * Row holder for a category that can be selected with a switch. Clicks on the date view go to the
 * adapter through an AdapterClickListener with code 28. bind shows the switch only for a non-empty
 * list and reflects the category's selected flag.
 */
package app.ui;

import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.invoicing.list.MultiViewAdapter;
import app.invoicing.list.SelectionCheckListener;

import app.ui.bindings.StoreSummaryBinding;

import java.util.List;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;
import pe.quadeto.gestiona.common.ktx.ViewExtensionsKt;
import pe.quadeto.gestiona.common.model.GroupNotebookCategory;

public final class SelectableCategoryHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter host;
    public final StoreSummaryBinding binding;
    /**
     * A separate pool is created for every holder instance.
     */
    public final RecyclerView.RecycledViewPool adapter = new RecyclerView.RecycledViewPool();

    public SelectableCategoryHolder(MultiViewAdapter multiViewAdapter, StoreSummaryBinding storeSummaryBinding) {
        super(storeSummaryBinding.rootLayout);
        this.host = multiViewAdapter;
        this.binding = storeSummaryBinding;
        AdapterClickListener adapterClickListener = new AdapterClickListener(28, multiViewAdapter, this);
        ((ConstraintLayout) storeSummaryBinding.dateText).setOnClickListener(adapterClickListener);
    }

    /**
     * The list is only checked for emptiness; its items are not read.
     */
    public final void bind(List list, GroupNotebookCategory groupNotebookCategory) {
        StoreSummaryBinding storeSummaryBinding = this.binding;
        ((Switch) storeSummaryBinding.bodyView).setOnCheckedChangeListener(null);
        if (list.isEmpty()) {
            // For an empty list the switch is hidden and keeps no listener.
            ViewExtensionsKt.gone((Switch) storeSummaryBinding.bodyView);
            return;
        }
        Switch bodyView = (Switch) storeSummaryBinding.bodyView;
        ViewExtensionsKt.visible(bodyView);
        bodyView.setChecked(groupNotebookCategory.isSelected());
        // Attached after setChecked, so the programmatic state is not reported through
        // SelectionCheckListener with code 9.
        bodyView.setOnCheckedChangeListener(new SelectionCheckListener(host, this, 9));
    }
}
