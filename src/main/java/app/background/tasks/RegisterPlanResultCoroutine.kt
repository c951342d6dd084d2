/*
 * Registers the plan change on the IO dispatcher and maps the result onto view model state.
 */
package app.background.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel

internal suspend fun StepThreeChangePlanViewModel.registerPlanResultCoroutine(identifier: String?) {
    // The registration data is read before the switch to the IO dispatcher.
    val planChangeDataRegistration = this.getPlanChangeDataRegistrationValue()
    val result = withContext(Dispatchers.IO) {
        this@registerPlanResultCoroutine.registerPlanCoroutine(identifier, planChangeDataRegistration)
    }

    when (result) {
        is Result.Success -> {
            (result.response as Boolean?)?.let {
                // On success, loading is not stopped here; only the flag is published.
                this._isSuccessChangePlan.value = it
            } ?: run {
                // A success whose response is null is treated as an error.
                this.stopLoading()
                this.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            this.stopLoading()
            this.handleFailureResultV1(result)
        }
    }
}
