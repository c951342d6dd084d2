/*
 * Fetches the plan detail for planId on Dispatchers.IO. Back on the caller's context, it stores a
 * success in _planDetail or passes a failure to handleFailureResultV1.
 */
package app.planDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.dialog.planDetail.PlanDetailDialogViewModel

suspend fun PlanDetailDialogViewModel.loadPlanDetail(isFirstLoading: Boolean) {
    val result = withContext(Dispatchers.IO) {
        detailPlanUseCase.repository.getPlanDetail(planId.orEmpty())
    }
    when (result) {
        is Result.Success -> {
            _planDetail.value = result.response
        }

        is Result.Failure -> {
            handleFailureResultV1(result)
        }
    }
    // When isFirstLoading is true, stopLoading is skipped and the loading state is left as it was.
    if (!isFirstLoading) {
        stopLoading()
    }
}
