/*
 * Builds the view binding for the report filter screen by inflating its layout and looking up each
 * required child view by id. The lookups are nested, so each one runs only after the previous one
 * has found its view. The shared id variable always holds the id of the most recent lookup. When
 * every view is present, a binding is returned from the root and a subset of the views. On the
 * first missing view, control falls out of the chain to an exception that names that id.
 */
package app.report.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.report.resource.ReportLayoutIds
import app.report.resource.ReportViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_reports.databinding.ActivityInvoicingDocumentReportsFilterBinding

internal object ReportsFilterBindingInflater :
    (LayoutInflater) -> ActivityInvoicingDocumentReportsFilterBinding {

    /**
     * A new layout and binding are produced on every call; nothing is cached between calls.
     */
    override fun invoke(layoutInflater: LayoutInflater): ActivityInvoicingDocumentReportsFilterBinding {
        // Inflated with a null parent and attachToRoot false, so the view is returned detached
        // from any parent.
        val view = layoutInflater.inflate(ReportLayoutIds.activity_invoicing_document_reports_filter, null, false)
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here, before any lookup runs.
        val rootid = view as ConstraintLayout
        // Declared outside the chain so that, after a failed lookup, it still holds the id that
        // was not found, which the error message then reports.
        var id: Int
        id = ReportViewIds.btnFilter
        // findChildViewById searches the inflated tree for the id and returns null when no view
        // has it; that null drives the fall-through to the exception.
        val btnFilterView = ViewBindings.findChildViewById<AppCompatButton?>(view, id)
        // Each check guards the next lookup, so once one view is missing no later id is ever
        // queried.
        if (btnFilterView != null) {
            id = ReportViewIds.cbgDate
            val cbgDateView = ViewBindings.findChildViewById<ComponentBoxGeneric?>(view, id)
            if (cbgDateView != null) {
                id = ReportViewIds.clHeader
                // The header, loading container, progress bar, title texts and both line views are
                // required to be present, even though they are not among the arguments given to
                // the binding below; a layout lacking any of them still fails.
                val clHeaderView = ViewBindings.findChildViewById<ConstraintLayout?>(view, id)
                if (clHeaderView != null) {
                    id = ReportViewIds.clLoading
                    val clLoadingView = ViewBindings.findChildViewById<ConstraintLayout?>(view, id)
                    if (clLoadingView != null) {
                        id = ReportViewIds.flFreeSignUp
                        val flFreeSignUpView = ViewBindings.findChildViewById<FrameLayout?>(view, id)
                        if (flFreeSignUpView != null) {
                            id = ReportViewIds.flSubscription
                            val flSubscriptionView = ViewBindings.findChildViewById<FrameLayout?>(view, id)
                            if (flSubscriptionView != null) {
                                id = ReportViewIds.ivClose
                                val ivCloseView = ViewBindings.findChildViewById<AppCompatImageView?>(view, id)
                                if (ivCloseView != null) {
                                    id = ReportViewIds.pbLoading
                                    val pbLoadingView = ViewBindings.findChildViewById<ProgressBar?>(view, id)
                                    if (pbLoadingView != null) {
                                        id = ReportViewIds.rvDocuments
                                        val rvDocumentsView = ViewBindings.findChildViewById<RecyclerView?>(view, id)
                                        if (rvDocumentsView != null) {
                                            id = ReportViewIds.tvClean
                                            val tvCleanView = ViewBindings.findChildViewById<AppCompatTextView?>(view, id)
                                            if (tvCleanView != null) {
                                                id = ReportViewIds.tvCleanFilters
                                                val tvCleanFiltersView = ViewBindings.findChildViewById<AppCompatTextView?>(view, id)
                                                if (tvCleanFiltersView != null) {
                                                    id = ReportViewIds.tvTitleDocumentType
                                                    val tvTitleDocumentTypeView = ViewBindings.findChildViewById<AppCompatTextView?>(view, id)
                                                    if (tvTitleDocumentTypeView != null) {
                                                        id = ReportViewIds.tvTitleFilter
                                                        val tvTitleFilterView = ViewBindings.findChildViewById<AppCompatTextView?>(view, id)
                                                        if (tvTitleFilterView != null) {
                                                            id = ReportViewIds.tvTitleRanges
                                                            val tvTitleRangesView = ViewBindings.findChildViewById<AppCompatTextView?>(view, id)
                                                            if (tvTitleRangesView != null) {
                                                                id = ReportViewIds.vFirstLine
                                                                val vFirstLineView = ViewBindings.findChildViewById<View?>(view, id)
                                                                if (vFirstLineView != null) {
                                                                    id = ReportViewIds.vSecondLine
                                                                    val vSecondLineView = ViewBindings.findChildViewById<View?>(view, id)
                                                                    if (vSecondLineView != null) {
                                                                        // The root ConstraintLayout is supplied as both the
                                                                        // first and the fourth argument, so those two
                                                                        // binding fields refer to the same view.
                                                                        return ActivityInvoicingDocumentReportsFilterBinding(
                                                                            rootid,
                                                                            btnFilterView,
                                                                            cbgDateView,
                                                                            rootid,
                                                                            flFreeSignUpView,
                                                                            flSubscriptionView,
                                                                            ivCloseView,
                                                                            rvDocumentsView,
                                                                            tvCleanView,
                                                                            tvCleanFiltersView
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if ivClose is absent, id still
        // holds ReportViewIds.ivClose, and getResourceName turns it into the resource name shown
        // in the message.
        val missingId = view.resources.getResourceName(id)
        // The failure surfaces at inflate time as a NullPointerException naming the view, rather
        // than later as a null access on a binding field.
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
