/*
 * Checks on the IO dispatcher whether the view model's client phone and name match a contact,
 * reading through the given content resolver. It then stops loading and fires a success or error
 * event.
 */
package app.quote.detail

import android.content.ContentResolver
import events.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel

class ValidateContactLambda(
    private val contentResolver: ContentResolver,
    private val countryCode: String,
    private val viewModel: DetailInvoicingQuoteViewModel
) {
    suspend operator fun invoke() {
        val isContactValidatedSuccess = withContext(Dispatchers.IO) {
            validatingContactExists(contentResolver, countryCode, viewModel.clientPhone, viewModel.clientName)
        }
        // Loading stops before either event fires, whatever the outcome.
        viewModel.stopLoading()
        if(isContactValidatedSuccess){
            triggerEvent(viewModel._isContactValidatedSuccess)
        }else{
            triggerEvent(viewModel._isContactValidatedError)
        }
    }
}
