/*
 * Returns an empty string on every call, with EMPTY_INSTANCE as a shared instance.
 */
package app.notebook.convert

class EmptyStringSupplier : () -> Any? {
    override fun invoke(): Any? = ""

    companion object {
        @JvmField
        val EMPTY_INSTANCE: EmptyStringSupplier = EmptyStringSupplier()
    }
}
