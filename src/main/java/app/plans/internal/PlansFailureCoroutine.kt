/*
 * Wraps a coroutine error in Result.Failure for PlansViewModel; a non-Exception Throwable fails
 * the cast.
 */
package app.plans.internal

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.plans.PlansViewModel

internal fun plansFailureCoroutine(
    plansViewModel: PlansViewModel,
    error: Throwable
) {
    plansViewModel.handleFailureResultV4(Result.Failure(error as Exception))
}
