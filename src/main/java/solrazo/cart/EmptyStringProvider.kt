/*
 * Returns an empty string for any index, so the two companion instances differ only in the index
 * they store.
 */
package solrazo.cart

class EmptyStringProvider(private val index: Int) : () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> ""
            else -> ""
        }
    }

    companion object {
        val EMPTY_FIRST = EmptyStringProvider(0)
        val EMPTY_SECOND = EmptyStringProvider(1)
    }
}
