/*
 * Ends the screen with an error only when the flag is true: the could-not-generate prefix is
 * joined with the special-characters notice and reported as ERROR, while a false flag does
 * nothing.
 */
package quote.stepTwo.coroutines

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment

// Avisa que algún producto tiene caracteres especiales no permitidos
class SpecialCharsErrorCallback(private val fragment: InvoicingQuoteStepTwoFragment) : (Boolean) -> Unit {

    override fun invoke(isSpecialCharacterError: Boolean) {
        if (isSpecialCharacterError) {
            val errorMessage = fragment.resources.getString(R.string.txt_could_not_generate_quote).plus(
                fragment.resources.getString(R.string.txt_one_or_more_products_has_special_characters_that_are_not_allowed_check_and_try_again)
            )
            fragment.setResultAndFinish(errorMessage, MessageTypeEnum.ERROR)
        }
    }
}
