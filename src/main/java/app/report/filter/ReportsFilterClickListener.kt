/*
 * Routes a click on the filter screen by actionId. Id 0 cancels and closes the screen, 1 clears
 * and then applies the filters, 2 applies them as they are, and any other id only clears them.
 */
package app.report.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity

class ReportsFilterClickListener(
    private val activity: InvoicingDocumentReportsFilterActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // An empty Intent is still passed as the result data.
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }

            1 -> {
                activity.clearFilters()
                activity.applyFilter()
            }

            2 -> activity.applyFilter()

            else -> activity.clearFilters()
        }
    }
}
