/*
 * Starts the status-box, user-series and subscription lookups concurrently on Dispatchers.Default
 * in the caller's scope. It waits for all three and then passes their results together to
 * dataValuesDeferred. If any lookup throws, its await rethrows and dataValuesDeferred is not
 * called.
 */
package app.invoicing.summary2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherViewModel

class SummaryDataCoordinator(private val viewModel: SummaryVoucherViewModel) {

    suspend fun coordinate(scope: CoroutineScope) {
        val balanceDeferred = scope.async(Dispatchers.Default) {
            StatusBoxFetcher(viewModel).fetch()
        }

        val seriesDeferred = scope.async(Dispatchers.Default) {
            UserSeriesVerifier(viewModel).verify()
        }

        val subscriptionDeferred = scope.async(Dispatchers.Default) {
            SubscriptionRuleFetcher(viewModel).fetch()
        }

        val queryStatusBoxResponse = balanceDeferred.await()
        val existenceSeriesResponse = seriesDeferred.await()
        val queryInvoicingSubscriptionResponse = subscriptionDeferred.await()

        viewModel.dataValuesDeferred(
            queryStatusBoxResponse,
            existenceSeriesResponse,
            queryInvoicingSubscriptionResponse
        )
    }
}
