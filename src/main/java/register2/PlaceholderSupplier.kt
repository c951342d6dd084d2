/*
 * Supplies fixed placeholder strings chosen by kind: kinds 1 and 2 give "", and every other kind
 * gives "-", including kinds outside 0 to 4.
 */
package register2

class PlaceholderSupplier(
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> "-"
            1 -> ""
            2 -> ""
            3 -> "-"
            4 -> "-"
            else -> "-"
        }

    /**
     * One shared instance per kind 0 to 4, exposed as static fields to Java callers.
     */
    companion object {
        @JvmField
        val DASH_FIRST = PlaceholderSupplier(0)

        @JvmField
        val EMPTY_FIRST = PlaceholderSupplier(1)

        @JvmField
        val EMPTY_SECOND = PlaceholderSupplier(2)

        @JvmField
        val DASH_SECOND = PlaceholderSupplier(3)

        @JvmField
        val DASH_THIRD = PlaceholderSupplier(4)
    }
}
