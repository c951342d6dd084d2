/*
 * A shared function object that returns an empty string on each call.
 */
package printerconfig

object EmptyStringSupplier : () -> String {
    override fun invoke(): String = ""
}
