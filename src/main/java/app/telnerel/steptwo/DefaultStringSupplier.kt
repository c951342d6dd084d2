/*
 * Holds fallback text suppliers that callers pass to ifNullOrBlank; each shared instance is told
 * apart only by its kind code.
 */
package app.telnerel.steptwo

// Fallback values used when a text is null or blank.
class DefaultStringSupplier private constructor(private val kind: Int) : () -> String {
    override fun invoke(): String {
        // Kind 3, used by DEFAULT_QUOTE_CODE, is served by the else branch.
        return when (kind) {
            0 -> ""
            1 -> ""
            2 -> ""
            else -> ""
        }
    }

    companion object {
        val DEFAULT_QUANTITY = DefaultStringSupplier(0)
        val DEFAULT_CLIENT_NAME = DefaultStringSupplier(1)
        val DEFAULT_PHONE = DefaultStringSupplier(2)
        val DEFAULT_QUOTE_CODE = DefaultStringSupplier(3)
    }
}
