/*
 * Checks on the IO dispatcher whether the user has a series assigned, then stops loading before
 * branching on the result.
 */
package solrazo.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartViewModel

internal suspend fun SolraZoCartViewModel.handleUserSeriesResultTask() {
    withContext(Dispatchers.IO) { verifyUserSeriesTask() }.let { response ->
        stopLoading()
        when (response) {
            is Result.Success -> {
                // Only a success carrying exactly true fires the assigned event; false or null
                // fires the not-assigned one, and a failure goes to the shared failure handler.
                if (response.response == true) _userSeriesAssigned.triggerEvent()
                else _userSeriesNotAssigned.triggerEvent()
            }
            is Result.Failure -> handleFailureResultV1(response)
        }
    }
}
