/*
 * Asks the repository to mark the invoice code's notifications as seen and returns the raw Result
 * to MarkNotificationsSeenSuspend.
 */
package app.invoicing.notificationlist

import app.repository.InvoicingNotificationRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 suspend fun  MarkNotificationsSeenData(viewModel: ListInvoicingNotificationsViewModel): Result<*> {

      // The cast requires InvoicingNotificationRepositoryImpl and throws otherwise.
      return  (viewModel.markNotificationsAsSeenUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl).markNotificationsAsSeen(viewModel.getInvoiceCode())
    }
