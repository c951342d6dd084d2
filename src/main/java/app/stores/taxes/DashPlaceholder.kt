/*
 * Supplies a constant single dash string whenever invoked as a function.
 */
package app.stores.taxes

object DashPlaceholder: () -> String {
    override fun invoke(): String {
        return "-"
    }
}
