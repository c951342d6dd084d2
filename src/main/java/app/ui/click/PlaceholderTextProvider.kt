/*
 * Fixed text providers chosen by mode: modes 3 and 4 yield an empty string, and every other mode
 * yields a dash. The companion builds one shared instance for each mode from 0 to 12 and gives
 * some of them names that callers read.
 */
package app.ui.click

class PlaceholderTextProvider(
    private val mode: Int
) : () -> String {

    companion object {
        val PLACEHOLDER_0 = PlaceholderTextProvider(0)
        val PLACEHOLDER_1 = PlaceholderTextProvider(1)
        val PLACEHOLDER_2 = PlaceholderTextProvider(2)
        val PLACEHOLDER_3 = PlaceholderTextProvider(3)
        val PLACEHOLDER_4 = PlaceholderTextProvider(4)
        val PLACEHOLDER_5 = PlaceholderTextProvider(5)
        val PLACEHOLDER_6 = PlaceholderTextProvider(6)
        val PLACEHOLDER_7 = PlaceholderTextProvider(7)
        val PLACEHOLDER_8 = PlaceholderTextProvider(8)
        val PLACEHOLDER_9 = PlaceholderTextProvider(9)
        val PLACEHOLDER_10 = PlaceholderTextProvider(10)
        val PLACEHOLDER_11 = PlaceholderTextProvider(11)
        val PLACEHOLDER_12 = PlaceholderTextProvider(12)

        // The names the purchase-detail and product-info binds read.
        val emittedDate = PLACEHOLDER_0
        val payDate = PLACEHOLDER_1
        val comment = PLACEHOLDER_2
        val MEASUREMENT_FALLBACK = PLACEHOLDER_3
        val UNIT_FALLBACK = PLACEHOLDER_4
        /**
         * BRAND_FALLBACK reuses the same mode-3 instance as MEASUREMENT_FALLBACK, so both yield an
         * empty string.
         */
        val BRAND_FALLBACK = PLACEHOLDER_3
    }

    /**
     * For example, emittedDate (mode 0) gives "-", while UNIT_FALLBACK (mode 4) gives "".
     */
    override fun invoke(): String = when (mode) {
        3, 4 -> ""
        else -> "-"
    }
}
