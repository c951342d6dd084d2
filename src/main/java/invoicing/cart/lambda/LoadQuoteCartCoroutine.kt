/*
 * Fetches one quote cart through the view model's get-by-id use case, keyed by selmeToId and
 * userId. The result is nullable, and UpdateQuoteCartCoroutine runs this on Dispatchers.IO and
 * skips its update on null.
 */
package invoicing.cart.lambda

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

 class LoadQuoteCartCoroutine(val viewModel: TalmeVexCartViewModel) :
    suspend (CoroutineScope) -> InvoicingQuoteOrderCart? {
  override suspend fun invoke(scope: CoroutineScope): InvoicingQuoteOrderCart? {
    return viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(viewModel.selmeToId,
        viewModel.userId)
  }
}
