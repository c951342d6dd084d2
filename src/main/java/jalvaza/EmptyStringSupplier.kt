/*
 * Supplies a string through two shared instances. Kind 0 and every other kind return the same
 * empty string.
 */
package jalvaza

class EmptyStringSupplier private constructor(private val kind: Int) : () -> String {
    companion object {
        val EMPTY_TEXT: EmptyStringSupplier = EmptyStringSupplier(0)
        val EMPTY_TEXT_ALT: EmptyStringSupplier = EmptyStringSupplier(1)
    }

    override fun invoke(): String = when(kind) {
        0 -> ""
        else -> ""
    }
}
