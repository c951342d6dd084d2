/*
 * Supplies a fixed string through Function0; NONE and NONE_ALT return the same value, so the
 * variant number changes nothing a caller can see.
 */
package app.callbacks2

internal class EmptyStringProvider private constructor(
    private val variant: Int
) : Function0<String> {
    override fun invoke(): String = when (variant) {
        0 -> ""
        else -> ""
    }

    companion object {
        @JvmField
        val NONE: EmptyStringProvider = EmptyStringProvider(0)

        @JvmField
        val NONE_ALT: EmptyStringProvider = EmptyStringProvider(1)
    }
}
