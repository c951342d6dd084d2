/*
 * Singleton function that returns an empty string on every call.
 */
package app.main.fragment

object EmptyStringSupplier : () -> String {
    override fun invoke(): String = ""
}
