/*
 * Supplies fallback strings for ExpenseResultHandler. The kind picks a when branch, but every
 * branch, including else, returns the same empty string, so the four companion instances behave
 * alike.
 */
package notebook.expense.loading

// Fallback values for missing activity result extras
class EmptyStringSupplier(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> ""
        1 -> ""
        2 -> ""
        else -> ""
    }

    companion object {
        val emptyTypeB = EmptyStringSupplier(0)
        val emptyValueB = EmptyStringSupplier(1)
        val emptyTypeA = EmptyStringSupplier(2)
        val emptyValueA = EmptyStringSupplier(3)
    }
}
