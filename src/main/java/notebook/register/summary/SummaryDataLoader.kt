/*
 * Runs the status-box, series-assignment and subscription-list loads concurrently on the IO
 * dispatcher, then hands all three results to the view model in one call.
 */
package notebook.register.summary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

class SummaryDataLoader(private val viewModel: SummaryRegisterViewModel) {

    suspend fun load() = coroutineScope {
        val statusBoxDeferred = async(Dispatchers.IO) { StatusBoxLoader(viewModel).load() }
        val seriesDeferred = async(Dispatchers.IO) { SeriesAssignmentVerifier(viewModel).verify() }
        val listSubscriptionDeferred = async(Dispatchers.IO) { SubscriptionRuleLoader(viewModel).load() }

        // Awaiting in sequence still lets all three run in parallel. If any one fails,
        // coroutineScope cancels the rest and rethrows that failure.
        val result1 = statusBoxDeferred.await()
        val result2 = seriesDeferred.await()
        val result3 = listSubscriptionDeferred.await()

        viewModel.dataValuesDeferred(result1, result2, result3)
    }
}
