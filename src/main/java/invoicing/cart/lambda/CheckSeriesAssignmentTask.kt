package invoicing.cart.lambda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartViewModel

/**
 * CheckSeriesAssignmentTask
 *
 * Tarea que verifica si el usuario tiene la serie de presupuestos asignada.
 * La verificación se ejecuta en [Dispatchers.IO] a través de [VerifySeriesAssignedCoroutine].
 * Emite evento a la UI según el resultado: series asignadas o no.
 */
class CheckSeriesAssignmentTask(private val viewModel: TalmeVexCartViewModel) {

    suspend operator fun invoke() {
        // The check runs on Dispatchers.IO; the result is handled back on the caller's context,
        // where the events are triggered.
        val result = withContext(Dispatchers.IO) {
            VerifySeriesAssignedCoroutine(viewModel).invoke(this)
        }
        // Loading stops before branching, so it ends on both success and failure.
        viewModel.stopLoading()
        when (result) {
            is Result.Success<*> -> {
                // A null response counts as not assigned, the same as false.
                val areSeriesAssigned = result.response as Boolean?
                if (areSeriesAssigned == true) viewModel._userSeriesAssigned.triggerEvent()
                else viewModel._userSeriesNotAssigned.triggerEvent()
            }
            is Result.Failure -> viewModel.handleFailureResultV1(result)
        }
    }
}
