/*
 * Passes a caught throwable to the view model's failure handling, wrapped as `Result.Failure`.
 */
package plan.detail.flow

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel

class PlanFailureHandler(
    private val viewModel: PlanDetailViewModel,
    private val error: Throwable
) {
    operator fun invoke() {
        // A Throwable that is not an Exception, such as an Error, makes this cast throw
        // ClassCastException.
        viewModel.handleFailureResultV1(Result.Failure(error as Exception))
    }
}
