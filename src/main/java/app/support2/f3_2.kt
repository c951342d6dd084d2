package app.support2

import android.view.View

/** The visibility binding adapter under the name the screens' pieces call (k: value, keepSpace, defaults mask, marker, view). */
object f3_2 {
    @JvmStatic
    fun k(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)
}
