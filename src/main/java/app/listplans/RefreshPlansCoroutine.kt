/*
 * Reloads plans on the IO dispatcher, then publishes them grouped and sorted or hands a failure to
 * the view model. Loading ends unless this is a pull-to-refresh.
 */
package app.listplans

import app.repository.SubscriptionRepositoryImpl
import app.sorting.KindComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansViewModel

class RefreshPlansCoroutine(val model: ListPlansViewModel, val fromRefresh: Boolean) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            (model.getListPlanUseCase.repository as SubscriptionRepositoryImpl).getListPlan()
        }
        // A null response counts as empty. Groups keep the order each name first appears, so names
        // A, B, A come out as A, A, B.
        if (result is Result.Success) {
            // Plans are grouped by name and each group is sorted on its own
            model._listPlans.value = (result.response ?: emptyList())
                .groupBy { it.name }
                .values
                .flatMap { it.sortedWith(KindComparator(11)) }
        } else if (result is Result.Failure) {
            model.handleFailureResultV1(result)
        }
        if (!fromRefresh) model.stopLoading()
    }
}
