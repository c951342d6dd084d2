package app.invoicing.notificationlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

/**
 * Ejecuta el conteo en IO y, si vino el total, lo publica en _totalNotification.
 * Ante fallo no hace nada.
 */
class LoadTotalNotificationsCoroutine(
    val model: ListInvoicingNotificationsViewModel,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            CountNotificationsCoroutine(model)()
        }.let { result ->
            when (result) {
                is Result.Success -> {
                    (result.response as Int?)?.let { total -> model._totalNotification.value = total }
                }
                is Result.Failure -> {}
            }
        }
    }
}
