/*
 * Runs VerifySeriesCoroutine on the IO dispatcher and stops loading once it returns, whatever the
 * outcome. It then raises the assigned or not-assigned event, or hands a failure to
 * handleFailureResultV1.
 */
package app.callbacks2

import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesViewModel

suspend fun RemissionGuidesViewModel.load() {
    val result = withContext(Dispatchers.IO) {
        VerifySeriesCoroutine(this@load)()
    }

    stopLoading()

    when (result) {
        is Result.Success<*> -> {
            // A null response counts as not assigned.
            if (result.response as Boolean? ?: false)
                triggerEvent(_userSeriesAssigned)
            else
                triggerEvent(_userSeriesNotAssigned)
        }

        is Result.Failure -> {
            handleFailureResultV1(result)
        }

        else -> {}
    }
}
