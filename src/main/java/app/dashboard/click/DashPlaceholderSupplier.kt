/*
 * Supplies a dash as a fixed placeholder string on every call.
 */
package app.dashboard.click

object DashPlaceholderSupplier : () -> String {
    override fun invoke(): String {
        return "-"
    }
}
