/*
 * Returns the activity's view-model factory, store or creation extras for ids 0 to 2; any other id
 * cancels and finishes the activity.
 */
package notebook.delivery.filter

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity

class NotebookFilterViewModelProvider(
    private val activity: JalbeViaFilterActivity,
    private val id: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            else -> {
                // run yields finish()'s Unit, which becomes the return value.
                activity.run {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    finish()
                }
            }
        }
    }
}
