/*
 * Hands out one part of the activity's view-model setup by selector: 0 gives the default factory,
 * 1 the view-model store and 2 the default creation extras. Any other selector ends the activity
 * as canceled and yields Unit, the value of finish().
 */
package zenderex

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity

class ActivityStoreProvider(private val activity: ZendeRexActivity, private val request: Int) : () -> Any{
    override fun invoke(): Any {
        return when (request){
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            2 -> {
                activity.defaultViewModelCreationExtras
            }
            else -> {
                // Closes the screen without a filter result
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
        }
    }
}
