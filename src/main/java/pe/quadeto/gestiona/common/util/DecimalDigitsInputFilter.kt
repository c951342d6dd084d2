/*
 * Limits typed text to a non-negative decimal of at most digitsBeforeZero integer digits and
 * digitsAfterZero fraction digits, by testing the text each edit would produce against the pattern
 * built in init.
 */
package pe.quadeto.gestiona.common.util

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

internal class DecimalDigitsInputFilter internal constructor(
    digitsBeforeZero: Int,
    digitsAfterZero: Int
) : InputFilter {
    private val mPattern: Pattern

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var result: CharSequence? =
            if (source.isEmpty()) {
                // On deletion, returning the removed span restores it; for example, with 3 integer
                // digits, deleting the dot in 12.34 leaves 1234, which fails the pattern.
                val matcher = mPattern.matcher(dest.removeRange(dstart, dend))
                if (!matcher.matches()) dest.subSequence(dstart, dend) else null
            } else {
                val matcher = mPattern.matcher(dest.replaceRange(dstart, dend, source))
                if (!matcher.matches()) "" else null
            }

        return result
    }

    init {
        mPattern = Pattern.compile("(\\d{0,$digitsBeforeZero})|(\\d{0,$digitsBeforeZero}\\.\\d{0,$digitsAfterZero})")
    }
}
