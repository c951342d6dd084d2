/*
 * Holds the filter screen's root and eight child views in fields fixed at construction. The public
 * constructor receives every view already found. getRoot returns rootView typed as
 * ConstraintLayout, which is narrower than ViewBinding's View. No lookup or inflation happens
 * here, so whether a field points at the right view depends only on the caller's arguments.
 */
package pe.quadeto.gestiona.notebook_reports.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Binding for the notebook reports filter (layout activity_notebook_document_reports_filter). The views are found by
 * app.ui.filter.ActivityBindingInflater; clContainer is the root itself.
 */
public final class ActivityNotebookDocumentReportsFilterBinding implements ViewBinding {

    /**
     * Private, unlike the child fields, so it is read only through getRoot.
     */
    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    AppCompatButton btnFilter;

    public final @NonNull
    ComponentBoxGeneric cbgDate;

    public final @NonNull
    ConstraintLayout clContainer;

    public final @NonNull
    FrameLayout flFreeSignUp;

    public final @NonNull
    FrameLayout flSubscription;

    public final @NonNull
    AppCompatImageView ivClose;

    public final @NonNull
    AppCompatTextView tvClean;

    public final @NonNull
    AppCompatTextView tvCleanFilters;

    public ActivityNotebookDocumentReportsFilterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnFilter,
            @NonNull ComponentBoxGeneric cbgDate,
            @NonNull ConstraintLayout clContainer,
            @NonNull FrameLayout flFreeSignUp,
            @NonNull FrameLayout flSubscription,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatTextView tvClean,
            @NonNull AppCompatTextView tvCleanFilters) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.cbgDate = cbgDate;
        this.clContainer = clContainer;
        this.flFreeSignUp = flFreeSignUp;
        this.flSubscription = flSubscription;
        this.ivClose = ivClose;
        this.tvClean = tvClean;
        this.tvCleanFilters = tvCleanFilters;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
