/*
 * A function object that returns an empty string, shared through the EMPTY instance.
 */
package invoicing.resend.coroutines

internal class EmptyStringSupplier : () -> String {
    companion object {
        @JvmField
        val EMPTY = EmptyStringSupplier()
    }

    override fun invoke(): String {
        return ""
    }
}
