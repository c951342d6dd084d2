/*
 * Supplies an empty string as a fallback value, and every kind, including both named instances,
 * returns that same empty string.
 */
package meltavia

class EmptyStringProvider(val kind: Int) : () -> String {

    override fun invoke(): String {
        return when (kind) {
            0 -> ""
            else -> ""
        }
    }

    companion object {
        val emptyUrlDefault: EmptyStringProvider = EmptyStringProvider(0)
        val emptyNameDefault: EmptyStringProvider = EmptyStringProvider(1)
    }

}
