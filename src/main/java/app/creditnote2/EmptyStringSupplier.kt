/*
 * Supplies an empty string for every kind; the companion holds one ready instance per kind.
 */
package app.creditnote2

class EmptyStringSupplier(
    private val kind: Int
) : () -> String {
    override fun invoke() = when (kind) {
        0 -> ""
        else -> ""
    }
    companion object {
        val emptyFirst = EmptyStringSupplier(0)
        val emptySecond = EmptyStringSupplier(1)
    }
}
