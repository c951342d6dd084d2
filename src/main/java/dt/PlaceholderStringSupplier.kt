/*
 * Provides fixed fallback strings as zero-argument functions, which the step-one handlers pass to
 * ifNullOrBlank when a text is null or blank.
 */
package dt

/**
 * Supplies fallback text; only index 6 yields a dash, all others an empty string.
 */
internal class PlaceholderStringSupplier private constructor(private val index: Int) : () -> String {
    /**
     * Worked case: STRING_4 has index 4, misses the 6 branch and returns an empty string, which
     * StepOneResultHandler shows when a date formats to blank.
     */
    override fun invoke(): String = when (index) {
        6 -> "-"
        else -> ""
    }

    /**
     * The constructor is private, so these 24 shared instances are the only ones that can exist;
     * each holds just its index and can be reused by any caller.
     */
    internal companion object {
        val STRING_0 = PlaceholderStringSupplier(0)
        val STRING_1 = PlaceholderStringSupplier(1)
        val STRING_2 = PlaceholderStringSupplier(2)
        val STRING_3 = PlaceholderStringSupplier(3)
        val STRING_4 = PlaceholderStringSupplier(4)
        val STRING_5 = PlaceholderStringSupplier(5)
        val STRING_6 = PlaceholderStringSupplier(6)
        val STRING_7 = PlaceholderStringSupplier(7)
        val STRING_8 = PlaceholderStringSupplier(8)
        val STRING_9 = PlaceholderStringSupplier(9)
        val STRING_10 = PlaceholderStringSupplier(10)
        val STRING_11 = PlaceholderStringSupplier(11)
        val STRING_12 = PlaceholderStringSupplier(12)
        val STRING_13 = PlaceholderStringSupplier(13)
        val STRING_14 = PlaceholderStringSupplier(14)
        val STRING_15 = PlaceholderStringSupplier(15)
        val STRING_16 = PlaceholderStringSupplier(16)
        val STRING_17 = PlaceholderStringSupplier(17)
        val STRING_18 = PlaceholderStringSupplier(18)
        val STRING_19 = PlaceholderStringSupplier(19)
        val STRING_20 = PlaceholderStringSupplier(20)
        val STRING_21 = PlaceholderStringSupplier(21)
        val STRING_22 = PlaceholderStringSupplier(22)
        val STRING_23 = PlaceholderStringSupplier(23)
    }
}
