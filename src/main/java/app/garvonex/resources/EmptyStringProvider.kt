/*
 * Supplies a value selected by a branch fixed at construction. Every branch, including the
 * fallback, returns the same empty string literal.
 */
package app.garvonex.resources

class EmptyStringProvider(private val branch: Int) : () -> Any {
    override fun invoke(): Any = when (branch) {
        0 -> {
            ""
        }
        1 -> {
            ""
        }
        2 -> {
            ""
        }
        else -> {
            ""
        }
    }

    /**
     * These four shared instances differ only in their branch, so all of them return the same
     * value.
     */
    companion object {
        val EMPTY_STRING_1=EmptyStringProvider(0)
        val EMPTY_STRING_2=EmptyStringProvider(1)
        val EMPTY_STRING_3=EmptyStringProvider(2)
        val EMPTY_STRING_4=EmptyStringProvider(3)
    }
}
