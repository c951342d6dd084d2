/*
 * Turns an error text into the fragment's closing result: the localized could-not-generate prefix
 * followed by the raw error, reported as ERROR through setResultAndFinish.
 */
package quote.stepTwo.coroutines

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment

// Muestra el error recibido al no poder generar la cotización
class QuoteErrorHandler(private val fragment: InvoicingQuoteStepTwoFragment) : (String) -> Unit {

    override fun invoke(error: String) {
        val errorMessage = (fragment.resources.getString(R.string.txt_could_not_generate_quote))
            .plus(error)
        fragment.setResultAndFinish(errorMessage, MessageTypeEnum.ERROR)
    }
}
