/*
 * Supplies the fallback text passed to ifNullOrBlank by ProfileAdapter. Every listed variant
 * returns a single dash, and so does the else branch for any other number.
 */
package app.holders

class DashPlaceholderProvider(private val variant: Int): () -> String {
    override fun invoke(): String {
        return when(variant) {
            0 -> "-"
            1 -> "-"
            2 -> "-"
            3 -> "-"
            4 -> "-"
            5 -> "-"
            6 -> "-"
            else -> "-"
        }
    }
    /**
     * These are shared instances for variants 0 to 7. Variant 7 has no case of its own, so it
     * reaches the else branch.
     */
    companion object {
        val dashVariantZero = DashPlaceholderProvider(0)
        val dashVariantOne = DashPlaceholderProvider(1)
        val dashVariantTwo = DashPlaceholderProvider(2)
        val dashVariantThree = DashPlaceholderProvider(3)
        val dashVariantFour = DashPlaceholderProvider(4)
        val dashVariantFive = DashPlaceholderProvider(5)
        val dashVariantSix = DashPlaceholderProvider(6)
        val dashVariantSeven = DashPlaceholderProvider(7)
    }
}
