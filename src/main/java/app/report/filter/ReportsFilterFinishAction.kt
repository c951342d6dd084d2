/*
 * Supplies, by actionId, the activity's view model factory, store or creation extras. Any other id
 * instead cancels and finishes the activity and returns Unit, so callers receive Any and must cast
 * the result.
 */
package app.report.filter

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity

class ReportsFilterFinishAction(
    private val activity: InvoicingDocumentReportsFilterActivity,
    private val actionId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                return this.activity.defaultViewModelProviderFactory
            }

            1 -> {
                return this.activity.viewModelStore
            }

            2 -> {
                return this.activity.defaultViewModelCreationExtras
            }

            else -> {
                // The cancel result, with empty data, is set before finish is called so that it is
                // delivered with the closing activity.
                this.activity.setResult(Activity.RESULT_CANCELED, Intent())
                this.activity.finish()

                return Unit
            }
        }
    }
}
