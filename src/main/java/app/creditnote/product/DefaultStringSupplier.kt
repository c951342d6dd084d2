package app.creditnote.product

// Supplies a fallback text; the variant selects which one.
class DefaultStringSupplier(private val variant: Int) : () -> Any {
    companion object {
        val EMPTY_STRING = DefaultStringSupplier(0)
        val EMPTY_STRING_ALT = DefaultStringSupplier(1)
        val DASH = DefaultStringSupplier(2)
    }

    override fun invoke(): Any {
        return when (variant) {
            0 -> ""
            // Variant 1 yields the same empty text as 0; any other variant yields a dash.
            1 -> ""
            else -> "-"
        }
    }
}
