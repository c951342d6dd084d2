package invoicing.newquote.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel

/**
 * Reads the quote cart of step one (by cart id and user) and publishes it; loading ends after.
 */
class LoadCartAndDisplayCoroutine(
    private val viewModel: InvoicingQuoteStepOneViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cart = withContext(Dispatchers.IO) {
            viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(viewModel.getSelmeToId(), viewModel.getUserId())
        }
        viewModel._dbInvoicingQuoteOrderCart.value = cart
        viewModel.stopLoading()
    }
}
