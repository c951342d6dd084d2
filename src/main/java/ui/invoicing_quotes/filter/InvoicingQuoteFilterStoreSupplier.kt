/*
 * Supplies one of the activity's view model sources, chosen by kind: 0 gives the default factory,
 * 1 the store, and 2 the default creation extras. Any other kind cancels and closes the activity
 * instead, and the call then yields Unit.
 */
package ui.invoicing_quotes.filter

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterActivity

class InvoicingQuoteFilterStoreSupplier(val activity: InvoicingQuoteFilterActivity, val kind: Int) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        else -> {
            // Close the screen without a result
            activity.setResult(Activity.RESULT_CANCELED, Intent())
            activity.finish()
        }
    }
}
