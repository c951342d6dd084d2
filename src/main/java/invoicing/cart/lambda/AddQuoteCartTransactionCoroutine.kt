/*
 * Wraps one suspend call that hands the given cart to the view model's add-transaction use case;
 * UpdateQuoteCartCoroutine runs it on Dispatchers.IO.
 */
package invoicing.cart.lambda

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

 class AddQuoteCartTransactionCoroutine(
  val viewModel: TalmeVexCartViewModel,
  val cart: InvoicingQuoteOrderCart
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.addInvoicingQuoteOrderCartTransactionV1UseCase.addTransaction(cart)
  }
}
