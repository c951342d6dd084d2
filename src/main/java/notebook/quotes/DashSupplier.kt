/*
 * Holds five shared zero-argument suppliers with kinds 0 to 4, and invoking any of them returns
 * the string "-", whatever its kind.
 */
package notebook.quotes

class DashSupplier(private val kind: Int) : () -> Any {
    // Every kind yields the same placeholder dash.
    override fun invoke(): Any = when (kind) {
        else -> "-"
    }

    companion object {
        @JvmField
        val first = DashSupplier(0)

        @JvmField
        val second = DashSupplier(1)

        @JvmField
        val third = DashSupplier(2)

        @JvmField
        val fourth = DashSupplier(3)

        @JvmField
        val fifth = DashSupplier(4)
    }
}
