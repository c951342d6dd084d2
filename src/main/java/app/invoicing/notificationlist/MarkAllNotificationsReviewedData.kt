/*
 * Asks the repository to mark every notification of the view model's invoice code as reviewed and
 * returns the raw Result to ReviewAllNotificationsSuspend.
 */
package app.invoicing.notificationlist

import app.repository.InvoicingNotificationRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel

 suspend fun  MarkAllNotificationsReviewedData(viewModel: ListInvoicingNotificationsViewModel): Result<*> {
      // Throws ClassCastException unless the use case's repository is
      // InvoicingNotificationRepositoryImpl.
      return  (viewModel.markAllNotificationsAsReviewedUseCase.invoicingNotificationRepository as InvoicingNotificationRepositoryImpl).markAllNotificationsAsReviewed(viewModel.getInvoiceCode())
    }
