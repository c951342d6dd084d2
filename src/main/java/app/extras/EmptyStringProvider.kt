/*
 * Supplies a no-argument function that yields a string. Both branches of invoke return an empty
 * string, so DEFAULT, ALTERNATE and their aliases all give the same value whatever i holds.
 */
package app.extras

class EmptyStringProvider(val i: Int) : () -> String {
    override fun invoke()
            : String {
        when (i) {
            0 -> return ""
            else -> return ""
        }
    }

    companion object {
        @JvmField
        val DEFAULT: EmptyStringProvider = EmptyStringProvider(0)
        @JvmField
        val ALTERNATE: EmptyStringProvider = EmptyStringProvider(1)
        /** DEFAULT and ALTERNATE under the names the remission pieces read. */
        @JvmField
        val EMPTY_ONE: EmptyStringProvider = DEFAULT
        @JvmField
        val EMPTY_TWO: EmptyStringProvider = ALTERNATE
    }
}
