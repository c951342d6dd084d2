package app.quote.free

/** Supplies an empty string, used as a fallback for blank input. */
internal class EmptyStringProvider(
    private val kind: Int,
) : () -> String {
    /**
     * Every kind, including unknown ones, yields the empty string. Kind only tells the four shared
     * instances apart.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> ""
            1 -> ""
            2 -> ""
            else -> ""
        }

    companion object {
        val emptyFirst = EmptyStringProvider(0)
        val emptySecond = EmptyStringProvider(1)
        val emptyThird = EmptyStringProvider(2)
        val emptyFourth = EmptyStringProvider(3)
    }
}
