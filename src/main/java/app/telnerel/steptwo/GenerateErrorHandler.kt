/*
 * Ends the flow with an error when quote generation reports products containing disallowed
 * characters.
 */
package app.telnerel.steptwo

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment

class GenerateErrorHandler(private val fragment: TelneRelStepTwoFragment) : (Any?) -> Unit {
    override fun invoke(hasSpecialCharacters: Any?) {
        fragment.apply {
            // The argument must be a Boolean, as null or another type makes the cast throw; false
            // does nothing, while true finishes with both messages joined into one.
            if (hasSpecialCharacters as Boolean) {
                finishWithResult(
                    resources.getString(R.string.txt_could_not_generate_quote).plus(
                        resources.getString(R.string.txt_one_or_more_products_has_special_characters_that_are_not_allowed_check_and_try_again)
                    ),
                    MessageTypeEnum.ERROR
                )
            }
        }
    }
}
