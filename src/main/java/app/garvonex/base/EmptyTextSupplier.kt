/*
 * Supplies fallback text as a no-argument function; every variant, including both shared
 * instances, returns the empty string.
 */
package app.garvonex.base

class EmptyTextSupplier(private val variant: Int) : () -> String {
    companion object {
        val EMPTY_STRING = EmptyTextSupplier(0)
        val EMPTY_STRING_ALT = EmptyTextSupplier(1)
    }

    override fun invoke(): String {
        return when (variant) {
            0 -> ""
            else -> ""
        }
    }
}
