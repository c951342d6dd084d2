package app.invoicing.notificationlist

import app.repository.InvoicingNotificationRepositoryImpl
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

/**
 * Llama a countNotificationsNotChecking del repositorio del caso de uso con el
 * código de factura del modelo.
 */
class CountNotificationsCoroutine(
    val model: ListInvoicingNotificationsViewModel,
) {
    /**
     * This relies on the same repository cast as CheckNotificationCoroutine, and counts for
     * model.invoiceCode as it is at call time.
     */
    suspend operator fun invoke() =
        (model.countNotificationsNotCheckingUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl)
            .countNotificationsNotChecking(model.getInvoiceCode())
}
