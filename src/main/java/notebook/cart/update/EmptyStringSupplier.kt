/*
 * Singleton () -> String whose every call returns an empty string.
 */
package notebook.cart.update

object EmptyStringSupplier : () -> String {
    override fun invoke(): String =
        ""
}
