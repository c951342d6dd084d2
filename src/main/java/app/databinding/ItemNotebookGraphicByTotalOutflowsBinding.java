/*
 * Has no bind method, so apart from direct construction, instances come only from a fresh
 * inflation through inflate. inflate finds the bar chart, the empty placeholder and the legend
 * list in nested order, and throws when any of them is missing. The public constructor stores its
 * arguments without checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import pe.quadeto.gestiona.R;

/**
 * The outflows chart row: the bar chart, its empty placeholder and the legend list.
 */
public final class ItemNotebookGraphicByTotalOutflowsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final ConstraintLayout clEmptyDocument;

    @NonNull
    public final RecyclerView rvBalanceTotalTypes;

    public ItemNotebookGraphicByTotalOutflowsBinding(@NonNull ConstraintLayout rootLayout, @NonNull BarChart barChart,
            @NonNull ConstraintLayout clEmptyDocument, @NonNull RecyclerView rvBalanceTotalTypes) {
        this.rootLayout = rootLayout;
        this.barChart = barChart;
        this.clEmptyDocument = clEmptyDocument;
        this.rvBalanceTotalTypes = rvBalanceTotalTypes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemNotebookGraphicByTotalOutflowsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_notebook_graphic_by_total_outflows, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The id being looked up is reported when that view is missing.
        int id = R.id.barChart;
        BarChart barChart = ViewBindings.findChildViewById(view, id);
        // Each nested check runs only when the previous view was found. For example, a missing
        // clEmptyDocument leaves id at R.id.clEmptyDocument, and rvBalanceTotalTypes is not
        // searched.
        if (barChart != null) {
            id = R.id.clEmptyDocument;
            ConstraintLayout clEmptyDocument = ViewBindings.findChildViewById(view, id);
            if (clEmptyDocument != null) {
                id = R.id.rvBalanceTotalTypes;
                RecyclerView rvBalanceTotalTypes = ViewBindings.findChildViewById(view, id);
                if (rvBalanceTotalTypes != null) {
                    // The root is cast to ConstraintLayout, which throws ClassCastException for
                    // any other root type.
                    return new ItemNotebookGraphicByTotalOutflowsBinding((ConstraintLayout) view, barChart, clEmptyDocument, rvBalanceTotalTypes);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
