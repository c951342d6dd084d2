package sellerprofile

import android.view.View
import app.support2.setVisibilityFromBoolean

/**
 * The visibility binding adapter under the name the driver search screen's observers call
 * (value, keepSpace, defaults mask, marker, view); the same helper as app.support2.setVisibilityFromBoolean.
 */
object ViewVisibilityUtils {
    @JvmStatic
    fun animateVisibility(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        setVisibilityFromBoolean(value, keepSpace, defaultsMask, marker, view)
}
