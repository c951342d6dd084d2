/*
 * A function value that returns a string; both constants, and every kind value, return the same
 * empty string.
 */
package app.voucher.cart

internal class EmptyStringSupplier private constructor(private val kind: Int) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> ""
            else -> ""
        }
    }

    companion object {
        val EMPTY_STRING_A = EmptyStringSupplier(0)
        val EMPTY_STRING_B = EmptyStringSupplier(1)
    }
}
