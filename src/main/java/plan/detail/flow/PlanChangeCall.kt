/*
 * Registers a plan change on the IO dispatcher and reports the outcome through the plan detail
 * view model. A non-null Boolean response is published to `_isSuccessChangePlan`. A null response
 * or a failure stops loading and shows an error instead.
 */
package plan.detail.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel

class PlanChangeCall(
    private val viewModel: PlanDetailViewModel,
    private val planId: String
) {
    suspend operator fun invoke() {
        // Only the register call runs on IO; after `withContext` returns, the result is handled on
        // the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            PlanRegisterCall(viewModel, planId).invoke()
        }

        when (result) {
            is Result.Success -> {
                // On a true or false response loading is not stopped here; only the null case and
                // failures stop it.
                val success = result.response as Boolean?

                if (success != null) {
                    viewModel._isSuccessChangePlan.value = success
                } else {
                    viewModel.stopLoading()
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> {
                viewModel.stopLoading()
                viewModel.handleFailureResultV1(result)
            }

            else -> Unit
        }
    }
}
