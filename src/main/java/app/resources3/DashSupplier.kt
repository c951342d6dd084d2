/*
 * Supplies the single dash string used as a fallback text value.
 */
package app.resources3

class DashSupplier : () -> String {

    override operator fun invoke() = "-"

    companion object {
        val FACTORY = DashSupplier()
    }
}
