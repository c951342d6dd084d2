/*
 * Starts series verification and subscription-rule loading concurrently on Dispatchers.Default in
 * the given scope. It then waits for both and passes their results to dataValuesDeferred. An
 * exception from either is rethrown at its await.
 */
package app.remission.summary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel

class LoadSummaryCoroutine(
    private val viewModel: SummarySolsaRexViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val verifySeriesDeferred = scope.async(Dispatchers.Default) { VerifySeriesCoroutine(viewModel).run() }
        val loadSubscriptionDeferred = scope.async(Dispatchers.Default) { LoadSubscriptionRulesCoroutine(viewModel).run() }
        viewModel.dataValuesDeferred(verifySeriesDeferred.await(), loadSubscriptionDeferred.await())
    }
}
