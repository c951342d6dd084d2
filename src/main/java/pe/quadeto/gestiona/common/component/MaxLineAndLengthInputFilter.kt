package pe.quadeto.gestiona.common.component

import android.text.InputFilter
import android.text.Spanned

/**
 * Caps a field at maxLength characters and maxLines lines: an edit that would pass either limit is
 * dropped.
 */
class MaxLineAndLengthInputFilter(
    private val maxLength: Int,
    private val maxLines: Int,
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val lines = result.count { it == '\n' } + 1
        return if (result.length > maxLength || lines > maxLines) "" else null
    }
}
