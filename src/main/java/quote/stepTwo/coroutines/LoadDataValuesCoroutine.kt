/*
 * Loads vouchers and subscription rules in parallel on the IO dispatcher within one coroutine
 * scope. It waits for both results and then passes them together to the view model's
 * dataValuesDeferred.
 */
package quote.stepTwo.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

class LoadDataValuesCoroutine(private val viewModel: InvoicingQuoteStepTwoViewModel) {

    private val dispatcher = Dispatchers.IO

    suspend operator fun invoke() {
        coroutineScope {
            val vouchers = async(dispatcher) {
                viewModel.verifyInvoicingUserSeriesAssignedUseCase.loadVouchers()
            }
            val subscriptionRules = async(dispatcher) {
                viewModel.loadSubscriptionRules()
            }
            // The callback runs only after both awaits complete; if either async fails, the scope
            // cancels the other and invoke throws.
            val vouchersDeferred = vouchers.await()
            val subscriptionRulesDeferred = subscriptionRules.await()
            viewModel.dataValuesDeferred(
                verifyVouchersResponse = vouchersDeferred,
                subscriptionRulesResponse = subscriptionRulesDeferred,
            )
        }
    }

}
