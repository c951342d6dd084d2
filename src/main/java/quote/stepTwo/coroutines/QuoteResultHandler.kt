/*
 * Closes the screen after an issuance attempt that arrives as a success flag paired with an
 * optional message text.
 */
package quote.stepTwo.coroutines

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment

// Muestra el resultado de la emisión: éxito si no hay mensaje de error, error en otro caso
class QuoteResultHandler(private val fragment: InvoicingQuoteStepTwoFragment) : (Pair<Boolean, String?>) -> Unit {

    override fun invoke(pair: Pair<Boolean, String?>) {
        val (isSuccess, errorMessage) = pair
        // A false flag shows nothing and does not finish the screen.
        if (isSuccess) {
            val message = errorMessage.orEmpty()
            // With the flag true, a null or blank message means success; any other text is
            // appended to the could-not-generate prefix and reported as an error.
            if (errorMessage.isNullOrBlank()) {
                val successMessage = fragment.resources.getString(R.string.txt_verify_the_issuance_in_the_list_of_quotes)
                fragment.setResultAndFinish(successMessage, MessageTypeEnum.SUCCESS)
            } else {
                val errorMessage = (fragment.resources.getString(R.string.txt_could_not_generate_quote))
                    .plus(message)
                fragment.setResultAndFinish(errorMessage, MessageTypeEnum.ERROR)
            }
        }
    }
}
