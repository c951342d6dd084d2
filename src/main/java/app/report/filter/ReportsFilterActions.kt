/*
 * Handles two actions of the report filter screen, chosen by actionId. Id 0 resets the date box
 * and copies the adapter's items into the activity's document types. Any other id opens a calendar
 * range dialog, preloaded with the activity's saved range when one exists.
 */
package app.report.filter

import android.os.Bundle
import android.view.View
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity
import app.di.BundleUtils

class ReportsFilterActions(
    private val activity: InvoicingDocumentReportsFilterActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {


    override fun invoke(view: Any?) {
        when (actionId) {
            0 -> {
                val selectedPosition = view as Int

                this.activity.binding.cbgDate.resetBox()
                this.activity.documentTypes = this.activity.adapter.items
            }

            else -> {
                view as View

                // The bundle is built from the date box component by BundleUtils, then gets the
                // activity's saved start and end times.
                val bundle: Bundle = BundleUtils.fromComponent(this.activity.binding.cbgDate)
                bundle.putLong(
                    "BUNDLE_CALENDAR_START",
                    this.activity.calendarStart
                )
                bundle.putLong(
                    "BUNDLE_CALENDAR_END",
                    this.activity.calendarEnd
                )

                // Any dialog still showing is dismissed before a new one replaces it, so the field
                // only ever holds the latest dialog.
                this.activity.calendarDialog?.dismiss()
                this.activity.calendarDialog = CalendarRangeDialogFragment()

                this.activity.calendarDialog?.apply {
                    // Arguments are attached only when both bounds are above zero. For example,
                    // start 0 and end 5 leave the dialog without arguments.
                    if (this@ReportsFilterActions.activity.calendarStart > 0
                        && this@ReportsFilterActions.activity.calendarEnd > 0
                    ) arguments = bundle
                }

                this.activity.calendarDialog?.apply {
                    show(
                        this@ReportsFilterActions.activity.supportFragmentManager,
                        CalendarRangeDialogFragment::class.simpleName.toString()
                    )
                }
            }

        }
    }
}
