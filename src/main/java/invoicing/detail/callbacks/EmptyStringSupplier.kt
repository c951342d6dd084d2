/*
 * Returns an empty string for every action code; the two shared instances differ only in the code
 * they store.
 */
package invoicing.detail.callbacks

class EmptyStringSupplier(private val action: Int) : () -> String {

    companion object {
        val EMPTY_BY_ZERO = EmptyStringSupplier(0)
        val EMPTY_BY_ONE = EmptyStringSupplier(1)
    }

    override fun invoke(): String {
        return when (action) {
            0 -> ""
            else -> ""
        }
    }
}
