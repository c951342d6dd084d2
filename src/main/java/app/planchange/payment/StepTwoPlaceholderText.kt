/*
 * Fixed fallback texts, each held as one shared instance in the companion and returning a string
 * chosen by its variant when invoked.
 */
package app.planchange.payment

/**
 * The private constructor means only the seven companion instances can exist.
 */
class StepTwoPlaceholderText private constructor(private val variant: Int) : () -> String {
    override fun invoke(): String {
        return when (variant) {
            0 -> ""
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            else -> ""
        }
    }

    companion object {
        val NO_OPERATION_NUMBER_TEXT = StepTwoPlaceholderText(0)
        val NO_PAYMENT_DATE_TEXT = StepTwoPlaceholderText(1)
        val NO_PLAN_NAME_TEXT = StepTwoPlaceholderText(2)
        val NO_AMOUNT_TEXT = StepTwoPlaceholderText(3)
        val NO_STEP_TEXT = StepTwoPlaceholderText(4)
        val NO_CODE_TEXT = StepTwoPlaceholderText(5)
        /**
         * Variant 6 has no branch of its own and is answered by the else branch.
         */
        val NO_LABEL_TEXT = StepTwoPlaceholderText(6)
    }
}
