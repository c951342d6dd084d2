/*
 * Wraps a CreditNoteReportsFilterActivity and an action code in a no-argument function, so one
 * class can supply the activity's ViewModel factory, store or creation extras, or act as a
 * cancel-and-close callback.
 */
package app.creditnote.filter

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity

class ZendeRexActivityLambda(
    val activity: CreditNoteReportsFilterActivity,
    private val action: Int
) : () -> Any {

    // Actions 0-2 supply the ViewModel dependencies; any other closes the screen as cancelled
    override fun invoke(): Any {
        return when (action) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            else -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
                // Unit is returned so the close branch still satisfies the Any result type.
                Unit
            }
        }
    }

}
