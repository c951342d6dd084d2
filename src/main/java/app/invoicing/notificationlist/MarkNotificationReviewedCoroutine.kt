package app.invoicing.notificationlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InvoicingNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

/**
 * Ejecuta el check en IO y reacciona al resultado:
 * - Failure: delega en handleFailureResultV1.
 * - Success con respuesta: guarda la notificación revisada y ejecuta
 *   NotificationReviewedCoroutine en IO.
 * - Success sin respuesta: muestra un mensaje de error.
 * En todos los casos apaga _isFirstLoading.
 */
class MarkNotificationReviewedCoroutine(
    val model: ListInvoicingNotificationsViewModel,
    val notification: InvoicingNotification,
) {
    suspend operator fun invoke() {
        // Only the check runs on IO. The code after it resumes on the caller's dispatcher, where
        // _notificationReviewedId.value is assigned directly.
        val result = withContext(Dispatchers.IO) {
            CheckNotificationCoroutine(model, notification)()
        }
        // Every non-Success result turns loading off, but only a Failure is passed to
        // handleFailureResultV1.
        if (result !is Result.Success) {
            if (result is Result.Failure) {
                model.handleFailureResultV1(result)
            }
            // postValue lets loading be turned off no matter which thread resumes here.
            model._isFirstLoading.postValue(false)
            return
        }
        var reviewed: Unit? = null
        // Only nullness is tested: a false response still counts as reviewed, and only a null
        // response shows the error.
        if ((result.response as Boolean?) != null) {
            model._notificationReviewedId.value = notification
            withContext(Dispatchers.IO) {
                NotificationReviewedCoroutine(model)()
            }
            reviewed = Unit
        }
        if (reviewed == null) {
            model.showErrorMessageV1(Exception("\u00a1Ocurri\u00f3 un error!"))
        }
        model._isFirstLoading.postValue(false)
    }
}
