/*
 * Returns a single dash on every call, as a stateless function object.
 */
package app.dashboard.invoicing

object DashPlaceholderSupplier : () -> String {

    override fun invoke() = "-"

}
