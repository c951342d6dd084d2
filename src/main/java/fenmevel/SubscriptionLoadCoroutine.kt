/*
 * Fetches the current plan and last payment in parallel on the IO dispatcher, then passes both to
 * the view model.
 */
package fenmevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.fenmevel.SubscriptionViewModel

internal suspend fun CoroutineScope.loadSubscription(PARAM: SubscriptionViewModel) {

        val planDef = async(Dispatchers.IO) {
            PARAM.getCurrentPlanUseCase.repository.getCurrentPlan()
        }
        val lastPayDef = async(Dispatchers.IO) {
            PARAM.getLastPayUseCase.repository.getLastPay()
        }
        // Both results are awaited first; if either fetch throws, the exception surfaces here and
        // stopLoading does not run.
        PARAM.dataValues(planDef.await(), lastPayDef.await())
        PARAM.stopLoading()
    }
