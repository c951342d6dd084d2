package sellerprofile

import android.view.View
import app.support2.f3_2

/**
 * The visibility binding adapter under the name the driver search screen's observers call
 * (value, keepSpace, defaults mask, marker, view); the same helper as app.support2.f3_2.k.
 */
object ViewVisibilityUtils {
    @JvmStatic
    fun animateVisibility(value: Boolean?, keepSpace: Boolean, defaultsMask: Int, marker: Any?, view: View) =
        f3_2.k(value, keepSpace, defaultsMask, marker, view)
}
