package pe.quadeto.gestiona.common.util

import android.text.InputFilter
import android.text.Spanned
import app.support.AppHelpers

/**
 * The no-argument constructor leaves the accepted range at 0..0.
 */
class MinMaxFilter constructor() : InputFilter {

    private var intMin = 0
    private var intMax = 0

    constructor(minValue: Int, maxValue: Int) : this() {
        intMin = minValue
        intMax = maxValue
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dStart: Int, dEnd: Int): CharSequence? {
        try {
            // Candidate = existing text with the replaced range swapped for the new input.
            // Non-numeric or out-of-Int text throws, is reported, and the edit is rejected.
            val input = (dest.subSequence(0, dStart).toString() + source.subSequence(start, end) +
                    dest.subSequence(dEnd, dest.length)).toInt()
            if (isInRange(intMin, intMax, input))
                return null
        } catch (e: Exception) {
            AppHelpers.logAndReport(e, e)
        }

        return ""
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // Bounds are inclusive and may be given in either order.
        return if (b > a) c in a..b else c in b..a
    }

}
