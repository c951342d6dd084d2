/*
 * Builds the credit note filter screen's view binding from a LayoutInflater. It inflates the
 * layout, then looks up each required child view in a fixed order. It returns a binding only when
 * every lookup succeeds, and otherwise fails with the resource name of the first missing view.
 */
package app.creditnote.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_reports.databinding.ActivityCreditNoteReportsFilterBinding
import app.report.resource.ReportLayoutIds
import app.report.resource.ReportViewIds

/**
 * Implementing the (LayoutInflater) -> binding function type lets an instance, such as INFLATE
 * below, be passed anywhere an inflate function is expected.
 */
class ZendeRexBindingInflater : (LayoutInflater) -> ActivityCreditNoteReportsFilterBinding {
        override fun invoke(p1: LayoutInflater): ActivityCreditNoteReportsFilterBinding {
            // No parent is given, so the returned root is detached and the caller decides where to
            // place it.
            val rootView = p1.inflate(ReportLayoutIds.activity_credit_note_reports_filter, null, false)
            // id is reassigned before every lookup, so when a lookup returns null, id still names
            // the view that was missing, and the exception below reports that view.
            var id = ReportViewIds.btnFilter
            // Each nested run block executes only if its view was found, so the first null skips
            // all deeper blocks and the binding is built only when all thirteen views exist.
            ViewBindings.findChildViewById<AppCompatButton>(rootView, id)?.run {
                val btnFilter = this
                id = ReportViewIds.cbgDate
                ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, id)?.run {
                    val cbgDate = this
                    // The root is cast to ConstraintLayout without a check, so a layout with
                    // another root type fails here with ClassCastException instead of the
                    // missing-view error.
                    val constraintLayout = rootView as ConstraintLayout
                    id = ReportViewIds.clHeader
                    // clHeader, clLoading, pbLoading, tvTitleFilter, tvTitleRanges and vFirstLine
                    // are only checked for presence, and the views found for them are not kept.
                    ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)?.run {
                        id = ReportViewIds.clLoading
                        ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)?.run {
                            id = ReportViewIds.flFreeSignUp
                            ViewBindings.findChildViewById<FrameLayout>(rootView, id)?.run {
                                val flFreeSignUp = this
                                id = ReportViewIds.flSubscription
                                ViewBindings.findChildViewById<FrameLayout>(rootView, id)?.run {
                                    val flSubscription = this
                                    id = ReportViewIds.ivClose
                                    ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)?.run {
                                        val ivClose = this
                                        id = ReportViewIds.pbLoading
                                        ViewBindings.findChildViewById<ProgressBar>(rootView, id)?.run {
                                            id = ReportViewIds.tvClean
                                            ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)?.run {
                                                val tvClean = this
                                                id = ReportViewIds.tvCleanFilters
                                                ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)?.run {
                                                    val tvCleanFilters = this
                                                    id = ReportViewIds.tvTitleFilter
                                                    ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)?.run {
                                                        id = ReportViewIds.tvTitleRanges
                                                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)?.run {
                                                            id = ReportViewIds.vFirstLine
                                                            ViewBindings.findChildViewById<View>(rootView, id)?.run {
                                                                // This is reached only when every lookup succeeded,
                                                                // and the return leaves invoke, so the throw below
                                                                // runs only for a missing view.
                                                                return ActivityCreditNoteReportsFilterBinding(
                                                                    constraintLayout,
                                                                    btnFilter,
                                                                    cbgDate,
                                                                    constraintLayout,
                                                                    flFreeSignUp,
                                                                    flSubscription,
                                                                    ivClose,
                                                                    tvClean,
                                                                    tvCleanFilters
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
            // For example, if tvClean is absent, id still holds ReportViewIds.tvClean, and
            // getResourceName turns it into the full resource name shown in the message.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        }

    companion object {
        /**
         * The inflater holds no fields, so one shared instance serves every inflation.
         */
        val INFLATE = ZendeRexBindingInflater()
    }
}
