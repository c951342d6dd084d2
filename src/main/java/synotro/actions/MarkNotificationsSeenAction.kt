/*
 * Runs the mark-as-seen request for this notebook on the IO dispatcher and branches on whether it
 * succeeded or failed.
 */
package synotro.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun ListNotebookNotificationsViewModel.markNotificationsSeenAction(){
    // withContext suspends the caller until the request returns, then resumes on the caller's
    // dispatcher.
    val result = withContext(Dispatchers.IO){
        markNotificationsSeenRequest()
    }
    when(result) {
        is Result.Success -> {
            val data = result.response
        }
        is Result.Failure -> {

        }
    }
}
