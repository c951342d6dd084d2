/*
 * Sends the edited quote to the repository behind the view model's edit use case, keyed by the
 * cart's id, and returns that Result unchanged; callers choose the dispatcher.
 */
package quote.stepTwo.coroutines

import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV2
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

suspend fun editQuoteSubmitSuspend(
        viewModel: InvoicingQuoteStepTwoViewModel,
        cart: InvoicingQuoteOrderCart,
        request: InvoicingQuoteRequestV2
): Result<DataGeneric> {
    return viewModel.editInvoicingQuoteUseCase.repository.editQuote(cart.id, request)
}
