package notebookfreeproduct

/** Supplies the text used for a blank numeric box of the free product screen. */
class EmptyTextSupplier(
    private val kind: Int,
) : () -> String {
    /**
     * Every kind yields the empty string; kind only tells the shared instances apart.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> ""
            2 -> ""
            else -> ""
        }

    companion object {
        val EMPTY_TEXT_ZERO = EmptyTextSupplier(0)
        val EMPTY_TEXT_TWO = EmptyTextSupplier(2)
        val EMPTY_TEXT_THREE = EmptyTextSupplier(3)
    }
}
