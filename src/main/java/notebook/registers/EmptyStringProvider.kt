/*
 * Supplies an empty string as a no-argument function; both shared instances return the same value
 * whatever their type code.
 */
package notebook.registers

class EmptyStringProvider private constructor(private val emptyType: Int) : () -> String {
    override fun invoke(): String {
        return when (emptyType) {
            0 -> ""
            else -> ""
        }
    }

    companion object {
        @JvmField
        val EMPTY_STRING = EmptyStringProvider(0)
        @JvmField
        val EMPTY_STRING_ALT = EmptyStringProvider(1)
    }
}
