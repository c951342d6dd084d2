/*
 * Singleton supplier whose every call returns an empty string.
 */
package app.invoicing.convertquote

object EmptyStringSupplier : () -> String {
    override fun invoke() : String {
        return ""
    }
}
