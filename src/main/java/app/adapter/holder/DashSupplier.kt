/*
 * Supplies the text "-" for every index, whether 0 through 4 or any other, so the five shared
 * instances return the same string.
 */
package app.adapter.holder


internal class DashSupplier(private val index: Int) : Function0<String> {
    override fun invoke(): String {
        return when (index) {
            0 -> "-"
            1 -> "-"
            2 -> "-"
            3 -> "-"
            else -> "-"
        }
    }

    companion object {
        val ZERO = DashSupplier(0)
        val ONE = DashSupplier(1)
        val TWO = DashSupplier(2)
        val THREE = DashSupplier(3)
        val FOUR = DashSupplier(4)
    }
}
