/*
 * Passes a coroutine failure to the view model's failure handler; a Throwable that is not an
 * Exception fails at the cast.
 */
package app.background.tasks

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel

internal suspend fun StepThreeChangePlanViewModel.handleFailureCoroutine(throwable: Throwable) {
    this.handleFailureResultV1(
        Result.Failure(throwable as Exception)
    )
}
