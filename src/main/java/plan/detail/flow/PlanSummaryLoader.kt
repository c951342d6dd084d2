/*
 * Refreshes the plan summary: it reads the current plan id, loads its detail on the IO dispatcher,
 * then updates the summary and stops loading.
 */
package plan.detail.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel

class PlanSummaryLoader(
    private val scope: CoroutineScope,
    private val viewModel: PlanDetailViewModel
) {
    suspend operator fun invoke() {
        // With no plan or no id, a bare Exception is thrown before any loading call.
        val planId = viewModel.plan?.id ?: throw Exception()

        // The job is awaited right away, so the loader's work runs on IO while this function
        // simply suspends; a failure inside it is rethrown by `await`.
        val getDetailPlanJob =
            scope.async(
                Dispatchers.IO
            ) { PlanDetailLoader(viewModel, planId).invoke() }

        val detail = getDetailPlanJob.await()

        // `stopLoading` runs only after a successful update; if the load throws, it is not reached
        // here.
        viewModel.updateSummary(detail)
        viewModel.stopLoading()
    }
}
