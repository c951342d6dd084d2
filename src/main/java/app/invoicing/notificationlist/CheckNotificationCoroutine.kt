package app.invoicing.notificationlist

import app.repository.InvoicingNotificationRepositoryImpl
import pe.quadeto.gestiona.common.model.InvoicingNotification
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

/**
 * Llama a checkNotification del repositorio del caso de uso con el código de factura
 * del modelo y el id de la notificación.
 */
class CheckNotificationCoroutine(
    val model: ListInvoicingNotificationsViewModel,
    val notification: InvoicingNotification,
) {
    /**
     * The use case's repository must be an InvoicingNotificationRepositoryImpl; any other
     * implementation makes this cast throw.
     */
    suspend operator fun invoke() =
        (model.checkNotificationUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl)
            .checkNotification(model.getInvoiceCode(), notification.id)
}
