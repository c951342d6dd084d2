/*
 * Supplies the dash shown when a text value is null or blank.
 */
package app.fragment.factory

object DashPlaceholderSupplier : () -> String {
    override fun invoke(): String = "-"
}
