/*
 * Returns the filter activity's view model factory, store or creation extras, chosen by an integer
 * code; any other code cancels the activity's result and closes it.
 */
package purchase.filter.ui

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity

class ActivityStoreProvider(
    private val activity: GarvoNexFilterActivity,
    private val action: Int
): () -> Any {
    override fun invoke(): Any {
        return when(action) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            else -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
        }
    }
}
