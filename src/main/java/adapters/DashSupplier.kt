/*
 * Supplies a one-character dash string. Every variant, including any number outside 0 to 7,
 * returns the same "-", so the eight companion instances differ only in the number they store.
 */
package adapters

class DashSupplier(private val variant: Int) : () -> String {

    override fun invoke(): String = when (variant) {
        0 -> "-" // DASH_0
        1 -> "-" // DASH_1
        2 -> "-" // DASH_2
        3 -> "-" // DASH_3
        4 -> "-" // DASH_4
        5 -> "-" // DASH_5
        6 -> "-" // DASH_6
        else -> "-" // DASH_7
    }

    companion object {
        val DASH_0 = DashSupplier(0)
        val DASH_1 = DashSupplier(1)
        val DASH_2 = DashSupplier(2)
        val DASH_3 = DashSupplier(3)
        val DASH_4 = DashSupplier(4)
        val DASH_5 = DashSupplier(5)
        val DASH_6 = DashSupplier(6)
        val DASH_7 = DashSupplier(7)
    }
}
