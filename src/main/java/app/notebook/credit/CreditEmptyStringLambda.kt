/*
 * Supplies a fixed string through a no-argument function object; each of the seven shared
 * instances differs only in its kind code.
 */
package app.notebook.credit

class CreditEmptyStringLambda (private val kind: Int) : () -> String {

    /**
     * Every branch, including else, returns the same literal, so the kind never changes the
     * result.
     */
    override fun invoke(): String =
        when (kind) {
            0    -> ""
            1    -> ""
            2    -> ""
            3    -> ""
            4    -> ""
            5    -> ""
            else -> ""
        }

    /**
     * The credit screen passes these to ifNullOrBlank and as the fallback for the converted date
     * text.
     */
    companion object {
        val EMPTY_FIRST = CreditEmptyStringLambda(0)
        val EMPTY_AMOUNT = CreditEmptyStringLambda(1)
        val EMPTY_DATE = CreditEmptyStringLambda(2)
        val EMPTY_OBSERVATIONS = CreditEmptyStringLambda(3)
        val EMPTY_FOURTH = CreditEmptyStringLambda(4)
        val EMPTY_DATE_TEXT = CreditEmptyStringLambda(5)
        val EMPTY_LAST = CreditEmptyStringLambda(6)
    }
}
