/*
 * Supplies one of two fixed strings: EMPTY returns an empty string and DASH returns a dash.
 */
package app.res2

class EmptyOrDashSupplier private constructor(private val kind: Int) : () -> String {
    companion object {
        val EMPTY = EmptyOrDashSupplier(0)
        val DASH = EmptyOrDashSupplier(1)
    }

    override fun invoke(): String = when (kind) {
        0 -> ""
        else -> "-"
    }
}
