/*
 * Holds the reports screen's root and eleven child views in final fields, among them a
 * RecyclerView, a SwipeRefreshLayout, a ComponentSpinner and three ConstraintLayout sections. The
 * public constructor stores every view unchanged. There is no inflate or bind here, so any code
 * that has the views can build an instance. getRoot answers ViewBinding with the private rootView,
 * typed as ConstraintLayout.
 */
package pe.quadeto.gestiona.notebook_reports.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Binding for R.layout.fragment_notebook_document_reports, the notebook reports. The views are found by
 * app.reports.FragmentBindingInflater.
 */
public final class FragmentNotebookDocumentReportsBinding implements ViewBinding {

    /**
     * Kept private so callers reach the root only through getRoot. The children are public final,
     * so they can be read but not reassigned.
     */
    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    ConstraintLayout clEmpty;

    public final @NonNull
    ConstraintLayout clLoadingDownload;

    public final @NonNull
    ConstraintLayout clLoadingTotal;

    public final @NonNull
    AppCompatImageView ivCleanRange;

    public final @NonNull
    AppCompatImageView ivEmpty;

    public final @NonNull
    RecyclerView rvReports;

    public final @NonNull
    ComponentSpinner sPeriod;

    public final @NonNull
    SwipeRefreshLayout srlReport;

    public final @NonNull
    AppCompatTextView tvRange;

    public final @NonNull
    AppCompatTextView tvSubTitleEmpty;

    public final @NonNull
    AppCompatTextView tvTitleEmpty;

    /**
     * Parameter order matches field order. Three ConstraintLayout parameters follow rootView and
     * three AppCompatTextView parameters close the list, all with the same types, so swapped
     * arguments still compile and only show up as wrong views at runtime.
     */
    public FragmentNotebookDocumentReportsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEmpty,
            @NonNull ConstraintLayout clLoadingDownload,
            @NonNull ConstraintLayout clLoadingTotal,
            @NonNull AppCompatImageView ivCleanRange,
            @NonNull AppCompatImageView ivEmpty,
            @NonNull RecyclerView rvReports,
            @NonNull ComponentSpinner sPeriod,
            @NonNull SwipeRefreshLayout srlReport,
            @NonNull AppCompatTextView tvRange,
            @NonNull AppCompatTextView tvSubTitleEmpty,
            @NonNull AppCompatTextView tvTitleEmpty) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.clLoadingDownload = clLoadingDownload;
        this.clLoadingTotal = clLoadingTotal;
        this.ivCleanRange = ivCleanRange;
        this.ivEmpty = ivEmpty;
        this.rvReports = rvReports;
        this.sPeriod = sPeriod;
        this.srlReport = srlReport;
        this.tvRange = tvRange;
        this.tvSubTitleEmpty = tvSubTitleEmpty;
        this.tvTitleEmpty = tvTitleEmpty;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
