/*
 * Rereads the stored order cart on Dispatchers.IO, then on the caller's context either publishes
 * it to _dbInvoicingQuoteOrderCart or clears the cart and sets _isForceToClose; loading stops in
 * both branches.
 */
package quote.stepTwo.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

suspend fun reloadOrderCartSuspend(viewModel: InvoicingQuoteStepTwoViewModel) {
    val localOrderCart = withContext(Dispatchers.IO) {
        loadSelmeToDataSuspend(viewModel)
    }

    if (localOrderCart != null) {
        viewModel._dbInvoicingQuoteOrderCart.setValue(localOrderCart)
        viewModel.stopLoading()
    } else {
        viewModel.clearOrderCart()
        viewModel.stopLoading()
        viewModel._isForceToClose.setValue(true)
    }
}
