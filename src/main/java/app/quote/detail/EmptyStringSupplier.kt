/*
 * Stateless function returning an empty string; the companion keeps one reusable instance.
 */
package app.quote.detail

class EmptyStringSupplier : () -> String {

    override fun invoke(): String = ""

    companion object {
        val EMPTY_PROVIDER = EmptyStringSupplier()
    }
}
