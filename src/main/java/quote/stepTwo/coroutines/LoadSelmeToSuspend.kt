/*
 * Looks up the order cart through the view model's by-id use case using getSelmeToId() and the
 * user id; callers treat null as a missing cart.
 */
package quote.stepTwo.coroutines

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

suspend fun loadSelmeToSuspend(
        viewModel: InvoicingQuoteStepTwoViewModel
): InvoicingQuoteOrderCart? {
    return viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(
            viewModel.getSelmeToId(),
            viewModel.getUserId()
    )
}
