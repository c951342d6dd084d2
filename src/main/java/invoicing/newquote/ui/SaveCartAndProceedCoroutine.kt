package invoicing.newquote.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel

/**
 * Stores the client and observations of step one on the quote cart, then moves to the next step.
 * With no cart nothing is saved and the step does not advance; loading ends either way.
 */
class SaveCartAndProceedCoroutine(
    private val viewModel: InvoicingQuoteStepOneViewModel,
    private val client: Client,
    private val observations: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cart = withContext(Dispatchers.IO) {
            viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(viewModel.getSelmeToId(), viewModel.getUserId())
        }
        if (cart != null) {
            cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            cart.client = client
            cart.observations = observations
            withContext(Dispatchers.IO) { viewModel.updateInvoicingQuoteOrderCartTransactionV1UseCase(cart) }
            viewModel._goToNextStep.value = true
        }
        viewModel.stopLoading()
    }
}
