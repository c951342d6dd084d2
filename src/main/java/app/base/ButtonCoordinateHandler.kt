/*
 * Callback keyed by type: type 1 stores the passed ButtonCoordinate in preferences, and other
 * types swap in the passed Job as the activity's pop-up launcher.
 */
package app.base

import kotlinx.coroutines.Job
import pe.quadeto.gestiona.common.model.ButtonCoordinate

class ButtonCoordinateHandler(val activity: BaseSupportActivity<*>, val type: Int) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (type) {
            0 -> {
                // Cancel first so the earlier pop-up Job stops before its reference is
                // overwritten; a value that is not a Job makes the cast throw.
                activity.popUpLauncher?.cancel(null)
                activity.popUpLauncher = any as Job
            }
            1 -> {
                activity.injectBaseSupportUseCases.preferencesManager.preferences.saveButtonCoordinate(any as ButtonCoordinate)
            }
            else -> {
                activity.popUpLauncher?.cancel(null)
                activity.popUpLauncher = any as Job
            }
        }
    }

}
