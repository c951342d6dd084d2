package app.creditnote.product

// Supplies a fallback text; the variant selects which one.
class DefaultStringSupplier(private val variant: Int) : () -> String {
    companion object {
        val EMPTY_STRING = DefaultStringSupplier(0)
        val EMPTY_STRING_ALT = DefaultStringSupplier(1)
        val DASH = DefaultStringSupplier(2)
        // The way-to-pay fallbacks of the debt rows, as the register debt rows show them.
        val PAYMENT_WAY_PAY_FALLBACK = DASH
        val DEBT_WAY_PAY_FALLBACK = DASH
    }

    override fun invoke(): String {
        return when (variant) {
            0 -> ""
            // Variant 1 yields the same empty text as 0; any other variant yields a dash.
            1 -> ""
            else -> "-"
        }
    }
}
