package g0

import androidx.core.graphics.ColorUtils

/** ColorUtils under the name the code uses; d = setAlphaComponent. */
object b_2 {
    fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
