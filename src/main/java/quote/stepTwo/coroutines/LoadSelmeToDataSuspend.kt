package quote.stepTwo.coroutines

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

/**
 * Same lookup as loadSelmeToSuspend; reloadOrderCartSuspend treats null as a missing cart.
 */
suspend fun loadSelmeToDataSuspend(
        viewModel: InvoicingQuoteStepTwoViewModel
): InvoicingQuoteOrderCart? {
    return viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(
            viewModel.getSelmeToId(),
            viewModel.getUserId()
    )
}
