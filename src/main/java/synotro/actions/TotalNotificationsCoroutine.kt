/*
 * Loads the unchecked count on the IO dispatcher and, on success with a non-null response,
 * publishes it to the view model's total-notification state; failures and null responses leave
 * that state unchanged.
 */
package synotro.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun totalNotificationsCoroutine(model: ListNotebookNotificationsViewModel) {
    withContext(Dispatchers.IO) {
        countNotificationsCoroutine(model = model)
    }.run {
        when (this) {
            is Result.Success -> response?.also {
                model._totalNotification.value = it as Int
            }
            is Result.Failure -> Unit
        }
    }
}
