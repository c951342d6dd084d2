/*
 * Holds a bar chart, a list container and a RecyclerView together with the root of one layout,
 * plus a variant number chosen by the caller. The constructor stores everything as given, and
 * getRoot hands back the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartBinding implements ViewBinding {
    /** Binding honek lotzen duen diseinuaren aldaera. */
    public final int variant;

    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final ConstraintLayout clParentList;

    @NonNull
    public final RecyclerView rvList;

    public ChartBinding(
        @NonNull ConstraintLayout root,
        @NonNull BarChart chart,
        @NonNull ConstraintLayout clParentList,
        @NonNull RecyclerView rvList,
        int variant) {
        this.variant = variant;
        this.root = root;
        this.chart = chart;
        this.clParentList = clParentList;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The case for variant 0 and the default both return the same root, so every variant gives
        // the same view.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return root;
        }
    }
}
