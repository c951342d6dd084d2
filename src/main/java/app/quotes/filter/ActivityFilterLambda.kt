/*
 * Dispatches on action: 0, 1 and 2 return the activity's default ViewModel factory, ViewModel
 * store and creation extras, and any other value cancels and finishes the activity and returns
 * Unit.
 */
package app.quotes.filter

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity

/**
 * Proveedores de ViewModel de [TelneRelFilterActivity] y cierre sin
 * resultado, según [action].
 */
class ActivityFilterLambda(
    private val activity: TelneRelFilterActivity,
    private val action: Int,
) : Function0<Any> {

    override operator fun invoke(): Any {
        return when (action) {
            0 -> activity.getDefaultViewModelProviderFactory()

            1 -> activity.getViewModelStore()

            2 -> activity.getDefaultViewModelCreationExtras()

            else -> {
                // The empty Intent gives the caller no extras.
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
        }
    }
}
