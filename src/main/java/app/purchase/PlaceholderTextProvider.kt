/*
 * Supplies fallback text as a no-argument function chosen by index, for use with ifNullOrBlank
 * elsewhere. The companion holds one shared instance for each index from 0 to 21. Every branch of
 * invoke, else included, returns the same literal, so the result never depends on the index.
 */
package app.purchase

class PlaceholderTextProvider(
    private val index: Int
) : () -> String {
    /**
     * These instances are created once when the companion is first accessed and are then shared by
     * every caller.
     */
    companion object {
        val defaultText0 = PlaceholderTextProvider(0)
        val defaultText1 = PlaceholderTextProvider(1)
        val defaultText2 = PlaceholderTextProvider(2)
        val defaultText3 = PlaceholderTextProvider(3)
        val defaultText4 = PlaceholderTextProvider(4)
        val defaultText5 = PlaceholderTextProvider(5)
        val defaultText6 = PlaceholderTextProvider(6)
        val defaultText7 = PlaceholderTextProvider(7)
        val defaultText8 = PlaceholderTextProvider(8)
        val defaultText9 = PlaceholderTextProvider(9)
        val defaultText10 = PlaceholderTextProvider(10)
        val defaultText11 = PlaceholderTextProvider(11)
        val defaultText12 = PlaceholderTextProvider(12)
        val defaultText13 = PlaceholderTextProvider(13)
        val defaultText14 = PlaceholderTextProvider(14)
        val defaultText15 = PlaceholderTextProvider(15)
        val defaultText16 = PlaceholderTextProvider(16)
        val defaultText17 = PlaceholderTextProvider(17)
        val defaultText18 = PlaceholderTextProvider(18)
        val defaultText19 = PlaceholderTextProvider(19)
        val defaultText20 = PlaceholderTextProvider(20)
        val defaultText21 = PlaceholderTextProvider(21)
    }
    override fun invoke(): String {
        // Indexes outside 0 to 20, such as 21, fall through to the else branch.
        return when(this.index) {
            0 -> ""
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            6 -> ""
            7 -> ""
            8 -> ""
            9 -> ""
            10 -> ""
            11 -> ""
            12 -> ""
            13 -> ""
            14 -> ""
            15 -> ""
            16 -> ""
            17 -> ""
            18 -> ""
            19 -> ""
            20 -> ""
            else -> ""
        }
    }
}
