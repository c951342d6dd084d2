/*
 * Loads the series check and the subscription rules at the same time on the IO dispatcher, then
 * passes both results to dataValuesDeferred.
 */
package app.telnerel.steptwo

import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Both requests start in parallel; the series check is awaited first.
internal suspend fun TelneRelStepTwoViewModel.loadDataValuesCoroutine(coroutineScope: CoroutineScope) {
    coroutineScope.async(Dispatchers.IO) { verifySeriesAssignedCoroutine() }.run {
        // Inside run, this is the series Deferred, so the labeled receiver is needed to pass the
        // view model itself.
        val subscriptionRules = coroutineScope.async(Dispatchers.IO) { loadSubscriptionRules(this@loadDataValuesCoroutine) }
        val seriesAssigned = await()
        dataValuesDeferred(seriesAssigned, subscriptionRules.await())
    }
}
