package app.support2

import android.app.Activity
import android.view.View

/**
 * Helpers under the names the screens' pieces call: k is the visibility binding adapter (value,
 * keepSpace, defaults mask, marker, view); j sets the activity's result code before it finishes.
 */
object f3_2 {
    @JvmStatic
    fun k(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)

    @JvmStatic
    fun j(activity: Activity, resultCode: Int) = activity.setResult(resultCode)
}
