/*
 * Shared stateless supplier that returns an empty string for use as a fallback value.
 */
package app.base

object EmptyStringSupplier : () -> String {
    override fun invoke(): String = ""
}
