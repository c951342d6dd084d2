/*
 * Supplies, by case index, the activity's ViewModel factory, store or creation extras; any other
 * index cancels and closes the activity.
 */
package gallero.filter.callbacks

import android.app.Activity
import android.content.Intent

import pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterActivity

class ActivityProviderLambda(
    private val activity: GalleRoFilterActivity,
    private val caseIndex: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            2 -> return activity.defaultViewModelCreationExtras
            else -> {
                with(activity) {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    finish()
                }
                return Unit
            }
        }
    }
}
