package app.invoicing.notificationlist

import app.repository.InvoicingNotificationRepositoryImpl
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

/**
 * Llama a getDataNotification del repositorio del caso de uso con el limit recibido,
 * un tamaño fijo de 15 y el código de factura del modelo.
 */
class LoadNotificationsPageCoroutine(
    val model: ListInvoicingNotificationsViewModel,
    val limit: Int?,
) {
    /**
     * limit may be null and is passed on unchanged. The page size is fixed at 15 for every call.
     */
    suspend operator fun invoke() =
        (model.getDataNotificationUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl)
            .getDataNotification(limit, 15, model.getInvoiceCode())
}
