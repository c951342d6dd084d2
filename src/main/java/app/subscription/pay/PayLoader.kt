/*
 * Runs the current-plan and last-payment fetches as two IO coroutines in the caller's scope and
 * delivers both results in a single dataValues call.
 */
package app.subscription.pay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.common.model.Subscription
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionViewModel

// Loads both results in parallel, then hands them to the view model
suspend fun CoroutineScope.payLoader(viewModel: PaySubscriptionViewModel){
    val dataDefer = async(Dispatchers.IO) {
        viewModel.fetchCurrentPlan()
    }
    val payLastDefer = async(Dispatchers.IO) {
        viewModel.fetchLastPay()
    }
    // Both fetches were started above, so awaiting them one after the other does not make them run
    // in sequence.
    val data = dataDefer.await()
    val payLast = payLastDefer.await()

    @Suppress("UNCHECKED_CAST")
    viewModel.dataValues(data as Result<Subscription>?, payLast as Result<SubscriptionPay>?)
    // Loading ends only after both values have been delivered.
    viewModel.stopLoading()
}
