/*
 * Inflates the report filter screen's layout and builds its view binding by looking up each
 * required child view in a fixed order. The id variable is set before every lookup, so when a
 * lookup returns null the nested ifs all fall through to the throw with that view's id still held.
 * Some views are only checked for presence and are not passed to the binding. The root
 * ConstraintLayout fills two constructor positions.
 */
package app.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.reports.ReportLayoutIds
import app.reports.ReportViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.notebook_reports.databinding.ActivityNotebookDocumentReportsFilterBinding

class ActivityBindingInflater : (LayoutInflater) -> ActivityNotebookDocumentReportsFilterBinding {
    companion object {
        /**
         * A shared instance, usable wherever a function from LayoutInflater to this binding is
         * expected.
         */
        val INFLATER: (LayoutInflater) -> ActivityNotebookDocumentReportsFilterBinding = ActivityBindingInflater()
    }

    // Every required view must exist; the id of the first missing one is reported.
    override fun invoke(inflater: LayoutInflater): ActivityNotebookDocumentReportsFilterBinding {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        val view = inflater.inflate(ReportLayoutIds.activity_notebook_document_reports_filter, null, false)
        var id = ReportViewIds.btnFilter
        val btnFilter = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnFilter != null) {
            id = ReportViewIds.cbgDate
            val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
            if (cbgDate != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                val rootView = view as ConstraintLayout
                id = ReportViewIds.clHeader
                // The header is only checked for presence; its reference is not kept.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = ReportViewIds.clLoading
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                        id = ReportViewIds.flFreeSignUp
                        val flFreeSignUp = ViewBindings.findChildViewById<FrameLayout>(view, id)
                        if (flFreeSignUp != null) {
                            id = ReportViewIds.flSubscription
                            val flSubscription = ViewBindings.findChildViewById<FrameLayout>(view, id)
                            if (flSubscription != null) {
                                id = ReportViewIds.ivClose
                                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                if (ivClose != null) {
                                    id = ReportViewIds.pbLoading
                                    // The progress bar is checked for presence but not handed to
                                    // the binding.
                                    if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                        id = ReportViewIds.tvClean
                                        val tvClean = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (tvClean != null) {
                                            id = ReportViewIds.tvCleanFilters
                                            val tvCleanFilters = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                            if (tvCleanFilters != null) {
                                                id = ReportViewIds.tvTitleFilter
                                                // Both title texts are checked for presence only.
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = ReportViewIds.tvTitleRanges
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        id = ReportViewIds.vFirstLine
                                                        if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // rootView is passed first as the binding's root and
                                                            // again in fourth position.
                                                            return ActivityNotebookDocumentReportsFilterBinding(
                                                                rootView, btnFilter, cbgDate, rootView, flFreeSignUp,
                                                                flSubscription, ivClose, tvClean, tvCleanFilters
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
        // getResourceName turns the numeric id into its resource name for the message; if tvClean
        // is missing, for example, id still holds ReportViewIds.tvClean.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
