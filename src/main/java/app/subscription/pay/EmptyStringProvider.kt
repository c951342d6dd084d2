/*
 * Supplies a String on demand, chosen by kind, and is passed to ifNullOrBlank as the fallback
 * text. The companion keeps one shared instance per kind, so callers reuse them instead of
 * building new ones.
 */
package app.subscription.pay

class EmptyStringProvider(private val kind: Int) : () -> String {

    companion object {
        val emptyStringZero = EmptyStringProvider(0)
        val emptyStringOne = EmptyStringProvider(1)
        val emptyStringTwo = EmptyStringProvider(2)
        val emptyStringThree = EmptyStringProvider(3)
        val emptyStringFour = EmptyStringProvider(4)
        val emptyStringFive = EmptyStringProvider(5)
    }

    override operator fun invoke(): String = when (kind) {
        0 -> ""
        1 -> ""
        2 -> ""
        3 -> ""
        4 -> ""
        else -> ""
    }
}
