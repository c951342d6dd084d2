/*
 * Wraps a throwable in Result.Failure and hands it to the view model's failure handler.
 */
package app.planchange.payment

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel

suspend fun failureHandlingCoroutine(viewModel: StepTwoChangePlanViewModel, t: Throwable) {
    // The cast throws ClassCastException for a Throwable that is not an Exception.
    viewModel.handleFailureResultV1(Result.Failure(t as Exception))
}
