/*
 * Checks one notification on the IO dispatcher and turns the outcome into view model state. A
 * success with a null response shows a generic error. A non-null response publishes the
 * notification as reviewed and then runs the mark-reviewed step on IO. Failures go to the view
 * model's failure handler.
 */
package synotro.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.NotebookNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

internal suspend fun validateNotificationCoroutine(
    model: ListNotebookNotificationsViewModel,
    notification: NotebookNotification
) {
    withContext(Dispatchers.IO) {
        checkNotificationCoroutine(
            model = model,
            notification = notification
        )
    }.run {
        when (this) {
            is Result.Success<*> -> {
                val response: Any? = response
                when {
                    response == null -> model.showErrorMessageV1(
                        exception = Exception("¡Ocurrió un error!")
                    )
                    else -> {
                        model._notificationReviewedId.value = notification
                        withContext(Dispatchers.IO) { markReviewedCoroutine(model = model) }
                    }
                }
            }
            is Result.Failure -> model.handleFailureResultV1(this)
        }
    }

    // Runs after every outcome, so the first-loading flag is cleared whether the check succeeded
    // or not; postValue accepts calls from any thread.
    model._isFirstLoading.postValue(false)
}
