/*
 * Dispatches on caseId: cases 0 to 2 hand back the activity's view-model factory, store and
 * creation extras, and any other id acts as a close action.
 */
package invoicing.quote

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity

internal class ActivityViewModelLambda(private val activity: InvoicingListProductToQuotesActivity, private val caseId: Int): () -> Any {
    override fun invoke(): Any {
        when (caseId) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            2 -> return activity.defaultViewModelCreationExtras
            else -> {
                // Closing is skipped while isDBLoading reports true; the activity then stays open
                // and Unit is still returned.
                if (!activity.viewModel.isDBLoading()) {
                    activity.setResult(Activity.RESULT_CANCELED, Intent())
                    activity.finish()
                }
                return Unit
            }
        }
    }
}
