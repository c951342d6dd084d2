package pe.quadeto.gestiona.common

import android.app.Activity
import androidx.annotation.AnimRes
import androidx.annotation.RequiresApi

/**
 * API 34 calls kept apart so older devices never load them: the animation of the screen being
 * opened, as overridePendingTransition does before API 34.
 */
@RequiresApi(34)
object Api34Helper {

    @JvmStatic
    fun overrideActivityTransition(activity: Activity, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
    }
}
